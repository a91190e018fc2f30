package com.braririo.modules.help.presentation

import com.braririo.core.app.presentation.dialogs.HelpDialogFragment

/**
 * The help dialog (chat and support) of the app is core's HelpDialogFragment.
 */
typealias HelpDialog = HelpDialogFragment
