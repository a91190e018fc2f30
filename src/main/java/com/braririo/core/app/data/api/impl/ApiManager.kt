/*
 * Rewrites HTTP response bodies through an OkHttp interceptor and declares the hooks that
 * subclasses implement to build Retrofit services and track pending bound resources. The
 * interceptor runs the request first. If the content subtype matches one of the download patterns,
 * it returns the response unchanged. Otherwise it reads the body, runs it through
 * escapeSpecialChars and then responseTreatment, and rebuilds the response with that text.
 * responseTreatment starts as a function that returns the body as is, and withResponseTreatment
 * replaces it for every later response.
 */
package com.braririo.core.app.data.api.impl

import com.braririo.core.app.data.api.CoreSpecialTreatments
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResource
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.kosmo.escapeSpecialChars
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

abstract class ApiManager {

    /**
     * Takes the request URL, the escaped body text and the content type, and returns the text that
     * becomes the new body.
     */
    private var responseTreatment: (String,String, MediaType?) -> String = { _, oldStringBody, _ -> oldStringBody }

    @Deprecated("Remove it")
    fun  withResponseTreatment(treatment: (String,String, MediaType?) -> String) {
        this.responseTreatment = treatment
    }

    // Binary downloads (PDF, passes) are passed through untouched; everything else goes through the body treatment
    @Suppress("DEPRECATION")
    fun buildListResponsesInterceptor(): Interceptor = Interceptor {
        chain ->
        val request = chain.request()
        val okHttpResponse = chain.proceed(request)

        // The body is asserted non-null, so a response with no body throws a NullPointerException
        // here.
        val contentType = okHttpResponse.body!!.contentType()

        (if(contentType != null) {
            (when (contentType.subtype) {
                CoreSpecialTreatments.Type.DOWNLOAD_PDF.contentTypePattern,
                CoreSpecialTreatments.Type.PKPASS.contentTypePattern,
                CoreSpecialTreatments.Type.PKPASS_2.contentTypePattern,
                -> {
                    okHttpResponse
                }
                else -> {
                    null
                }
            })
        } else {
            // A missing content type and a non-matching subtype both reach the elvis operator and
            // go to defaultResponse.
            null
        }) ?: defaultResponse(request = request, okHttpResponse = okHttpResponse, contentType = contentType)

    }

    /**
     * string() reads the whole body into memory and consumes it, so a new body with the same
     * content type is needed. The URL is passed so the treatment can vary by endpoint.
     */
    @Suppress("DEPRECATION")
    private fun defaultResponse(request: Request,
                  okHttpResponse: Response,
                  contentType: MediaType?
    ) = okHttpResponse.newBuilder()
        .body(
            ResponseBody.create(
                contentType,
                okHttpResponse.body!!.string().escapeSpecialChars().let {
                        bodyString -> responseTreatment(request.url.toString(), bodyString, contentType)
                }
            )
        ).build()

    /**
     * Returns a Retrofit service proxy for the given interface at the given base URL.
     */
    abstract fun <RetroType> getInstance(clazz: Class<RetroType>, urlEndPoint: String): RetroType

    abstract fun <ResultTypeModel> enqueueSource(absBoundResource: AbsBoundResource<ResultTypeModel>)
    abstract fun <ResultTypeModel> removeEnqueueSource(absBoundResource: AbsBoundResource<ResultTypeModel>)
    /**
     * Returns the queued bound resources as retry calls.
     */
    abstract fun <ApiTypeModel: Any,ResultTypeModel: Any> getEnqueueSources(): List<AbsBoundResourceRetryCall<ApiTypeModel,ResultTypeModel>>

}
