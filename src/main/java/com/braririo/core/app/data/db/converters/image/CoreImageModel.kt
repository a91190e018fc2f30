/*
 * Holds an image's folder and file name, which Gson reads and writes under the keys "file" and
 * "folder".
 */
package com.braririo.core.app.data.db.converters.image

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

//////////////////////////////////////////////
// Core Image model
//
//////////////////////////////////////////////

open class CoreImageModel : CoreBaseModel() {

    // Attributes

    @Expose
    @SerializedName("file")
    var file: String? = null

    @Expose
    @SerializedName("folder")
    var folder: String? = null

    // Public methods

    fun getPath(): String {
        // Joins the two with no separator, so folder "img/" and file "a.png" give "img/a.png"; a
        // null in either throws NullPointerException.
        return folder!! + file!!
    }

}
