/*
 * Models a comfort block of a guide page as a collection whose JSON "items" array becomes
 * comfortItems, left null when the key is absent.
 */
package com.braririo.modules.guide_pages.domain.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ComfortParentPageModel : CollectionPageModel() {

    @SerializedName("items")
    @Expose
    var comfortItems: List<ComfortItemPageModel>? = null
}
