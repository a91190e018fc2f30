package com.braririo.core.app.commons.permissions

/**
 * The app's permission handling, held by CoreManager.permissions.
 */
interface Permissions
