/*
 * Wraps a Gson-parsed response whose "results" array becomes a list of menu guide page models; the
 * list stays null when the key is absent.
 */
package com.braririo.modules.braririo_activity_details.data.api

import com.braririo.app.data.api.models.BaseResponse
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MenuGuideResponse : BaseResponse() {

    @Expose
    @SerializedName("results")
    var list: List<MenuGuidePageModel>? = null
}
