/*
 * Pairs a picked image with its local file and a mutable selection flag. path and uri are copied
 * from the image when the object is built.
 */
package com.braririo.core.newApp.presentation.tools.imagePicker

import com.braririo.core.app.data.models.CoreBaseModel
import com.nguyenhoanglam.imagepicker.model.Image

import java.io.File

data class CoreSelectedPhotoUiModel(
    val image: Image,
    val photo: File,
    var selected: Boolean = false
) : CoreBaseModel() {
    /**
     * Declared in the body, so path and uri are left out of equals, hashCode and copy. selected is
     * a constructor property, so toggling it changes equality.
     */
    val path = image.path
    val uri = image.uri

    fun toggle() {
        selected = !selected
    }
}
