/*
 * Callbacks for pushing user data and avatar activity results into the profile screen.
 */
package com.braririo.modules.main.presentation.fragmentsManager

import android.content.Intent

import com.braririo.core.modules.user.data.models.CoreUserModel

interface MyProfileControllerManager {
    fun showProfile(data: CoreUserModel)
    fun onUpdateAvatarForResult(requestCode: Int, resultCode: Int, data: Intent?)
}
