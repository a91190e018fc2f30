/*
 * Models a text block of a guide page, whose body comes from the JSON key "text".
 */
package com.braririo.modules.guide_pages.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TextPageModel : CollectionPageModel() {

    @SerializedName("text")
    @Expose
    var text: String? = null
}
