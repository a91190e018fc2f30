package com.braririo.app.data.api

import androidx.lifecycle.LiveData
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.modules.braririo_activity_details.data.api.RootBraririoActivityHtmlResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every argument, including the key, is sent as a query string parameter.
 */
interface ApiMaps {

    // GET_AUTOCOMPLETED_PLACES
    @GET("autocomplete/json")
    fun getAutocompletedPlaces(@Query("location") location: String, @Query("radius") radius: String, @Query("input") input: String, @Query("key") key: String): LiveData<ApiResponse<RootBraririoActivityHtmlResponse>>


}
