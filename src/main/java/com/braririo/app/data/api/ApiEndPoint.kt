package com.braririo.app.data.api

import androidx.lifecycle.LiveData
import com.braririo.core.app.data.api.responses.ApiResponse
import com.braririo.core.app.data.api.responses.CoreLoginResponse
import com.braririo.modules.braririo_activities.models.CollectionResponseActivitiesModel
import com.braririo.core.modules.braririo_activity_details.data.api.RootBraririoActivityHtmlResponse
import com.braririo.modules.forgot_password.data.api.RecoverRequest
import com.braririo.modules.guide_pages.domain.models.MenuGuidePageModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths are relative to the base URL that the Retrofit instance is built with.
 */
@Deprecated("Use NewApiApp.kt")
interface ApiEndPoint {

    // GET_ACTIVITIES_SHORT_DESCRIPTION_BY_CITY_BACKGROUND
    @GET("{lang}/activities/{city}")
    fun getActivitiesShortDescriptionByCityBackground(@Path("lang") lang: String, @Path("city") city: String): Call<CollectionResponseActivitiesModel>

    // GET_ACTIVITY_DETAILS_HTML
    @GET("{lang}/activity_partial/{urlRelativeActivity}")
    fun getActivityDetailsHtml(@Path("lang") lang: String, @Path(value = "urlRelativeActivity", encoded = true) urlRelativeActivity: String): LiveData<ApiResponse<RootBraririoActivityHtmlResponse>>

	/**
	 * Suspend function that returns the raw Response, so callers check the status themselves.
	 */
	@GET("menu/{guideId}")
	suspend fun getMenu(@Path("guideId") guideId: String): Response<List<MenuGuidePageModel>>

    // POST_RECOVER_REQUEST
    @POST("reset-pass")
    fun recoverPassword(@Body recoverRequest: RecoverRequest): LiveData<ApiResponse<CoreLoginResponse>>

    // SOCIAL_AUTH_FACEBOOK
    @GET("app-login-with-facebook-callback/{accessToken}/{domain}")
    fun socialAuthFacebook(@Path("accessToken") accessToken: String, @Path("domain") city: String): LiveData<ApiResponse<CoreLoginResponse>>

    // SOCIAL_AUTH_GOOGLE
    @GET("android-app-login-with-google-callback/{idToken}")
    fun socialAuthGoogle(@Path("idToken") idToken: String): LiveData<ApiResponse<CoreLoginResponse>>

}
