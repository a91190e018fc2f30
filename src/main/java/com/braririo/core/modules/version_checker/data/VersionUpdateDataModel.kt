/*
 * Gson-mapped update rule from remote config: the newest version code, whether the update is
 * mandatory, and the epoch-millisecond time from which it applies.
 */
package com.braririo.core.modules.version_checker.data

import com.braririo.core.app.data.models.CoreBaseModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VersionUpdateDataModel(

    @SerializedName("versionCode")
    @Expose
    val versionCode: Long,
    @SerializedName("forceUpdate")
    @Expose
    val isForceUpdate: Boolean,
    @SerializedName("whenUpdateMillis")
    @Expose
    val whenUpdateMillis: Long
    
): CoreBaseModel()
