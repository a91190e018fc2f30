/*
 * Bottom sheet that offers camera, photo gallery or delete for the profile picture. The host
 * passes the three actions as lambdas, each a no-op by default, and calls updateViewsToShow to fit
 * the title and the delete option to whether an avatar exists.
 */
package com.braririo.core.modules.edit_avatar.presentation

import android.content.Context
import android.widget.Button
import android.widget.TextView

import com.braririo.core.R
import com.braririo.core.app.presentation.dialogs.CoreAbsBottomSheetDialog
import com.braririo.kosmo.color
import com.braririo.kosmo.gone
import com.braririo.kosmo.lazyOn
import com.braririo.kosmo.string
import com.braririo.kosmo.visible

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

class EditAvatarBottomSheetDialog(
    context: Context,
    val onClickCamera: () -> Unit = {},
    val onClickPhotoGallery: () -> Unit = {},
    val onClickDelete: () -> Unit = {}
) : CoreAbsBottomSheetDialog(context) {

    // Each view is looked up by id in view through the lazyOn delegate.
    private val tvAddProfileAvatar : TextView by R.id.tvAddProfileAvatar.lazyOn<TextView>(view)
    private val btnCamera : Button by R.id.btnCamera.lazyOn<Button>(view)
    private val btnPhotoGallery : Button by R.id.btnPhotoGallery.lazyOn<Button>(view)
    private val btnDeletePicture : Button by R.id.btnDeletePicture.lazyOn<Button>(view)

    override fun contentView() = R.layout.bottom_sheet_edit_avatar

    // With an avatar, the title offers a change and delete is shown. Without one, the title offers
    // to add a photo and delete is set to gone, so it also takes no space.
    fun updateViewsToShow(hasAvatar : Boolean) {
        if (hasAvatar) {
            tvAddProfileAvatar.text = context.string(R.string.change_profile_picture)
            btnDeletePicture.visible()
        } else {
            tvAddProfileAvatar.text = context.string(R.string.add_profile_photo)
            btnDeletePicture.gone()
        }
    }

    // Only the camera and gallery buttons get white text; the delete button keeps its layout
    // styling.
    override fun setup() {
        /** BUTTON CAMERA **/
        btnCamera.textColor = color(R.color.white_100)
        btnCamera.onClick {
            onClickCamera()
        }

        /** BUTTON PHOTO GALLERY **/
        btnPhotoGallery.textColor = color(R.color.white_100)
        btnPhotoGallery.onClick {
            onClickPhotoGallery()
        }

        /** DELETE PHOTO **/
        btnDeletePicture.onClick {
            onClickDelete()
        }
    }
}
