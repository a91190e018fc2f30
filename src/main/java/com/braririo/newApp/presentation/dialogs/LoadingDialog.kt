/*
 * Concrete loading dialog that passes its Context to CoreLoadingDialog and adds nothing.
 */
package com.braririo.newApp.presentation.dialogs

import android.content.Context
import com.braririo.core.newApp.presentation.loading.CoreLoadingDialog

class LoadingDialog(context: Context) : CoreLoadingDialog(context) {
}
