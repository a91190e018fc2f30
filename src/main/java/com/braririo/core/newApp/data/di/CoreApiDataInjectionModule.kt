/*
 * Gives subclasses helpers for building a Retrofit client: Gson conversion, a LiveData call
 * adapter, callbacks on the main-thread executor, a debug body logger, and an interceptor that
 * rewrites response bodies. The interceptor reads each body, escapes special characters and passes
 * it through the overridable responseTreatment hook before rebuilding the response. PDF and pkpass
 * subtypes pass through untouched. responseTreatment is mutable state read on every rewritten
 * response, so it should be set before calls run.
 */
package com.braririo.core.newApp.data.di

import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.logger.Logger
import com.braririo.core.app.commons.network.CoreNetworkUtilsImpl
import com.braririo.core.app.data.api.CoreSpecialTreatments
import com.braririo.core.app.domain.live_data_calls.CoreLiveDataCallAdapterFactory
import com.braririo.kosmo.escapeSpecialChars
import com.google.gson.Gson

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class CoreApiDataInjectionModule {

    companion object {
        const val TIMEOUT_SECONDS = 30
    }

    /**
     * Receives the request URL, the already escaped body and its content type, and its return
     * value becomes the new body; the default returns the body unchanged.
     */
    protected var responseTreatment : (url: String, responseString: String, contentType: MediaType?) -> String =
        { _, responseString, _ -> responseString }

    //region BUILD RETROFIT INSTANCE ==================================================
    protected fun buildRetrofitInstance(
        gson: Gson,
        okHttpClient: OkHttpClient,
        endPoint: String
    ): Retrofit {

        return Retrofit.Builder()
            .baseUrl(endPoint)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoreLiveDataCallAdapterFactory((CoreManager.networkUtils as CoreNetworkUtilsImpl)))
            .client(okHttpClient)
            // Answers on the app's main thread, as Retrofit does where it finds Android's VM
            .callbackExecutor(CoreManager.executors.mainThread())
            .build()
    }
    //endregion

    //region OKHTTP TOOLS ===========================================================

    /**
     * Reads the body, escapes special chars and rebuilds the response with the result of [responseTreatment].
     */
    protected fun defaultResponse(request: Request, response: Response, contentType: MediaType?): Response {
        // string() reads and consumes the whole body stream, so a fresh body has to be built
        // below.
        val responseString = response.body!!.string().escapeSpecialChars()
        val newResponseString = responseTreatment(request.url.toString(), responseString, contentType)
        // The rebuilt body keeps the original content type.
        val newResponseBody = ResponseBody.create(contentType, newResponseString)
        return response.newBuilder().body(newResponseBody).build()
    }

    protected fun buildLoggingInterceptor(
        isDebug: Boolean,
        logger: Logger
    ): HttpLoggingInterceptor = HttpLoggingInterceptor {
        // When isDebug is false nothing is logged, though the BODY level still makes the
        // interceptor read bodies.
        if (isDebug) {
            // Longer messages are cut: a 2,500-character message logs the banner and then
            // characters 0 to 999.
            if (it.length > 1_000) {
                logger.i(
                    "API",
                    "\n\n *********************** ¯\\_(ツ)_/¯ Too big response ***********************\n\n"
                )
                logger.i("API", it.substring(0, 1_000))
            } else {
                logger.i("API", it)
            }
        }
    }.setLevel(HttpLoggingInterceptor.Level.BODY)

    protected fun buildListResponsesInterceptor(): Interceptor = Interceptor { chain ->

        val request = chain.request()
        val response = chain.proceed(request)
        val contentType = response.body!!.contentType()

        // PDF and pkpass bodies are passed through untouched
        val newResponse =
            contentType?.subtype?.let {
                // Only the subtype after the slash is compared with each special type's pattern.
                when (it) {
                    CoreSpecialTreatments.Type.DOWNLOAD_PDF.contentTypePattern,
                    CoreSpecialTreatments.Type.PKPASS.contentTypePattern,
                    CoreSpecialTreatments.Type.PKPASS_2.contentTypePattern-> response

                    else -> defaultResponse(request, response, contentType)

                }
            }

        // A null content type skips the when entirely and falls back to the default rewrite.
        newResponse ?: defaultResponse(request, response, contentType)
    }
    //endregion

}
