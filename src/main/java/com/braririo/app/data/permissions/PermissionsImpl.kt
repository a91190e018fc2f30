package com.braririo.app.data.permissions

import com.braririo.core.app.commons.permissions.Permissions

/**
 * The app's permission handling as CoreManager holds it; requests go through
 * com.braririo.app.presentation.permissions.
 */
class PermissionsImpl : Permissions
