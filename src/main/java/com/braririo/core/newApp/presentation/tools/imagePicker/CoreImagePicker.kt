/*
 * Fluent contract for launching the image picker and reading its result. The call order is with,
 * then make, then show: with binds an Activity or Fragment, make applies options and returns Show,
 * and show starts the picker. When a result arrives, shouldHandleResult decides whether it belongs
 * to this picker. getImages then turns the returned data into CoreSelectedPhotoUiModel items.
 */
package com.braririo.core.newApp.presentation.tools.imagePicker

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.braririo.core.R

interface CoreImagePicker {
    interface Show {
        fun show()
    }

    interface Make {
        /**
         * The requestCode given here is the one shouldHandleResult later checks. The default of
         * 100 equals the implementation's REQUEST_CODE_IMAGE_PICKER.
         */
        fun make(
            folderMode: Boolean = true,
            showCamera: Boolean = true,
            @ColorRes toolbarColor: Int = R.color.colorBraririo,
            @ColorRes toolbarIconColor: Int = R.color.white_100,
            @ColorRes statusBarColor: Int = R.color.colorBraririo,
            @ColorRes indicatorColor: Int = R.color.colorBraririo,
            @ColorRes backgroundColor: Int = R.color.white_100,
            multipleMode: Boolean = true,
            @StringRes doneTitle : Int = R.string.ok,
            alwaysShowDoneButton: Boolean = true,
            showNumberIndicator: Boolean = false,
            maxSize: Int = 5,
            @StringRes limitMessage: Int = R.string.cancel_booking_question_confirmation,
            selectedImages: List<CoreSelectedPhotoUiModel> = emptyList(),
            requestCode: Int = 100
        ): CoreImagePicker.Show
    }

    fun with(activity: Activity): Make

    fun with(fragment: Fragment): Make

    fun shouldHandleResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    fun getImages(
        data: Intent?,
        context: Context
    ): List<CoreSelectedPhotoUiModel>
}
