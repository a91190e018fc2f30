/*
 * A serialised record that counts app launches, with a first-launch check based on that count.
 */
package com.braririo.modules.app_data.data.models

import com.braririo.app.data.models.BaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data the app keeps about itself between runs.
 */
class AppDataModel : BaseModel() {

    /**
     * How many times the home screen has been opened past the tutorial; 0 until then.
     */
    @SerializedName("timesLaunch")
    @Expose
    var timesLaunch: Int = 0

    /**
     * Turns false after one incrementTimesLaunch, which takes the count from 0 to 1.
     */
    fun isFirstTimeLaunch(): Boolean = timesLaunch == 0

    fun incrementTimesLaunch() {
        timesLaunch++
    }
}
