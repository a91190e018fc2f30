/*
 * Decides whether edit forms change the loaded user by comparing toString output with a
 * CoreEditUserParams built from the current user data. When no user data is loaded, any input
 * counts as a change.
 */
package com.braririo.core.app.commons.extensions

import com.braririo.core.modules.user.data.models.CoreCardModel
import com.braririo.core.modules.user.data.models.CoreEditUserParams
import com.braririo.core.modules.user.domain.CoreAuthViewModel

fun CoreAuthViewModel.updatesAnyCard(cardParams: CoreCardModel): Boolean {
    val hasChanged = if (user.value != null && user.value!!.data != null) {
        (cardParams.toString() != CoreEditUserParams().apply { this.user = this@updatesAnyCard.user.value!!.data!! }.toString())
    } else {
        true
    }
    return hasChanged
}

fun CoreAuthViewModel.updatesAnything(editUserParams: CoreEditUserParams): Boolean {
    // Filling in both new-password fields counts as a change even when every other field matches.
    val hasChanged = if (user.value != null && user.value!!.data != null) {
        ((editUserParams.hasNewPassword() && editUserParams.hasRepeatNewPassword()) ||
                editUserParams.toString() != CoreEditUserParams().apply { this.user = this@updatesAnything.user.value!!.data!! }.toString())
    } else {
        true
    }
    return hasChanged
}
