/*
 * One object implements all three picker interfaces and returns itself from with and make, so the
 * fluent chain mutates shared state. with sets the context and builder. make stores the request
 * code and configures the builder. show launches the builder, and shouldHandleResult reads the
 * stored code. Because of this shared state, with must run before make or show, and a later with
 * call discards any earlier configuration.
 */
package com.braririo.core.newApp.presentation.tools.imagePicker

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.braririo.core.modules.bookings.provider_messages.domain.CoreProviderMessageConfig
import com.braririo.kosmo.buildFile
import com.braririo.kosmo.string
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker

import javax.inject.Inject

class CoreImagePickerImpl @Inject constructor() : CoreImagePicker,
    CoreImagePicker.Make,
    CoreImagePicker.Show {

    /**
     * lateinit: calling make or show before any with throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private lateinit var imagePickerBuilder: ImagePicker.Builder
    /**
     * Starts at the default code and is replaced on every make call.
     */
    private var requestCode: Int = REQUEST_CODE_IMAGE_PICKER

    override fun with(activity: Activity): CoreImagePicker.Make {
        this.context = activity
        this.imagePickerBuilder = ImagePicker.with(activity)
        return this
    }

    override fun with(fragment: Fragment): CoreImagePicker.Make {
        // requireContext throws if the fragment is not attached at this point.
        this.context = fragment.requireContext()
        this.imagePickerBuilder = ImagePicker.with(fragment)
        return this
    }

    override fun make(
        folderMode: Boolean,
        showCamera: Boolean,
        toolbarColor: Int,
        toolbarIconColor: Int,
        statusBarColor: Int,
        indicatorColor: Int,
        backgroundColor: Int,
        multipleMode: Boolean,
        doneTitle: Int,
        alwaysShowDoneButton: Boolean,
        showNumberIndicator: Boolean,
        maxSize: Int,
        limitMessage: Int,
        selectedImages: List<CoreSelectedPhotoUiModel>,
        requestCode: Int
    ): CoreImagePicker.Show {
        // Stored so that shouldHandleResult checks against the same code the picker was started
        // with.
        this.requestCode = requestCode
        // The builder takes text values, so each string resource is resolved through string and
        // each colour resource to its "#RRGGBB" value before it is set.
        imagePickerBuilder = imagePickerBuilder
            .setFolderMode(folderMode)
            .setShowCamera(showCamera)
            .setToolbarColor(colorHex(toolbarColor))
            .setToolbarIconColor(colorHex(toolbarIconColor))
            .setStatusBarColor(colorHex(statusBarColor))
            .setIndicatorColor(colorHex(indicatorColor))
            .setBackgroundColor(colorHex(backgroundColor))
            .setMultipleMode(multipleMode)
            .setDoneTitle(context.string(doneTitle))
            .setAlwaysShowDoneButton(alwaysShowDoneButton)
            .setShowNumberIndicator(showNumberIndicator)
            .setMaxSize(maxSize)
            .setLimitMessage(context.string(limitMessage))
            .setSelectedImages(selectedImages.map { it.image }.toCollection(ArrayList()))
            .setRequestCode(requestCode)
        return this
    }

    /**
     * The mask drops the alpha byte, and the remaining 24 bits are printed as six uppercase hex
     * digits. For example, 0x803366CC becomes "#3366CC". Any translucency in the resource is
     * therefore lost.
     */
    private fun colorHex(@ColorRes id: Int): String =
        String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, id))

    override fun show() {
        imagePickerBuilder.start()
    }

    /**
     * Compares with the stored request code.
     */
    override fun shouldHandleResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // The stored request code is passed as the expected one, so the result is tied to the last
        // make call.
        return ImagePicker.shouldHandleResult(
            requestCode,
            resultCode,
            data,
            this.requestCode
        )
    }

    override fun getImages(
        data: Intent?,
        context: Context
    ): List<CoreSelectedPhotoUiModel> {
        // Every returned image is wrapped as unselected, together with a local file built from its
        // uri.
        return ImagePicker.getImages(data).map {
            CoreSelectedPhotoUiModel(it, it.buildFile(context), false)
        }
    }

    /**
     * The file is created under the cache directory, capped at the attachment size limit. The !!
     * throws if buildFile returns null, which fails the whole getImages call.
     */
    private fun Image.buildFile(context: Context) = uri.buildFile(
        contentResolver = context.contentResolver,
        maxSize = CoreProviderMessageConfig().maxSizeAttachment,
        parentDir = context.cacheDir
    )!!

    companion object {
        /**
         * Matches the requestCode default declared in CoreImagePicker.Make.make.
         */
        const val REQUEST_CODE_IMAGE_PICKER: Int = 100
    }
}
