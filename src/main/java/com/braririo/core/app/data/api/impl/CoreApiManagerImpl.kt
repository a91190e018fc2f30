/*
 * Builds and caches Retrofit service instances for the core API endpoints and keeps a list of
 * bound resources queued for retry. Each service getter goes through getInstance, which builds a
 * service on the first call and returns the cached one afterwards. Each build creates its own
 * OkHttpClient with 120-second timeouts and a fixed interceptor chain. Requests pass through the
 * interceptors in the order they were added, and responses come back in reverse. The enqueue
 * methods add, remove and copy out entries of one shared mutable list.
 */
package com.braririo.core.app.data.api.impl

import android.util.Base64
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreGson
import com.braririo.core.app.commons.logger.LoggerImpl
import com.braririo.core.app.commons.network.CoreNetworkUtilsImpl
import com.braririo.core.app.data.api.CoreAcceptLanguageHeaderInterceptor
import com.braririo.core.app.data.api.CoreApiApp
import com.braririo.core.app.data.api.CoreApiAuth
import com.braririo.core.app.data.api.CoreApiNewAdmin
import com.braririo.core.app.data.api.CoreApiShort
import com.braririo.core.app.data.api.CoreAuthorizationInterceptor
import com.braririo.core.app.data.api.CoreLocalApiApp
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResource
import com.braririo.core.app.data.bound_resources.abs.AbsBoundResourceRetryCall
import com.braririo.core.app.domain.live_data_calls.CoreLiveDataCallAdapterFactory
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrash
import com.braririo.core.newApp.common.trackErrors.crash.CoreCrashImpl
import com.braririo.core.newApp.common.trackErrors.sentry.CoreSentry
import com.braririo.core.newApp.common.trackErrors.sentry.CoreSentryOkHttpInterceptorImpl
import com.braririo.kosmo.escapeSpecialChars
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * isDebug controls the logcat output and is passed to the header interceptor together with
 * userAgent. sentry backs the crash-report logging.
 */
abstract class CoreApiManagerImpl(
    private val sentry: CoreSentry,
    private val isDebug: Boolean,
    private val userAgent: String,
): ApiManager() {

    companion object {
        const val NEW_ADMIN_USER = "back"
        const val NEW_ADMIN_PASS = "<NEW_ADMIN_PASSWORD>"

        /**
         * Joins user and password with a colon and Base64-encodes the result with NO_WRAP, so the
         * header value contains no newline.
         */
        fun buildBasicAuthForNewAdmin(): String {
            val user = NEW_ADMIN_USER
            val pass = NEW_ADMIN_PASS
            val base = "$user:$pass"
            val encodedString = Base64.encodeToString(base.toByteArray(), Base64.NO_WRAP)
            return "Basic $encodedString"
        }

        /**
         * These markers frame each group of messages that LoggingInterceptor sends to the crash
         * reporter.
         */
        const val TAG_START = "--------- START ---------\n"
        const val TAG_END = "\n--------- END ---------"
    }

    /**
     * Applied to the read, connect, write and whole-call timeouts alike.
     */
    private val timeoutSeconds = 120
    private val cacheSize = 10 * 1024 * 1024 // 10 MB
    private var enqueueSources: MutableList<AbsBoundResource<*>> = mutableListOf()

    private val logger = LoggerImpl()
    /**
     * Keyed by the interface's simple name and holding the built proxies as Any. getInstance casts
     * each one back on every read.
     */
    private val retroInstancesMap: MutableMap<String, Any> = mutableMapOf()

    fun getCoreApiApp(): CoreApiApp = getInstance(CoreApiApp::class.java, CoreManager.urlUtils.apiAppUrl)

    fun getCoreLocalApiApp(): CoreLocalApiApp = getInstance(CoreLocalApiApp::class.java, CoreManager.urlUtils.localApiAppUrl)

    fun getCoreApiAuth(): CoreApiAuth = getInstance(CoreApiAuth::class.java, CoreManager.urlUtils.apiAuthUrl)

    fun getCoreApiShort(): CoreApiShort = getInstance(CoreApiShort::class.java, CoreManager.urlUtils.apiShortUrl)

    fun getCoreApiNewAdmin(): CoreApiNewAdmin = getInstance(CoreApiNewAdmin::class.java, CoreManager.urlUtils.apiNewAdminUrl)

    /**
     * Property forms of the getters above, as some callers read them.
     */
    val coreApiApp: CoreApiApp @JvmName("coreApiApp") get() = getCoreApiApp()
    val coreApiAuth: CoreApiAuth @JvmName("coreApiAuth") get() = getCoreApiAuth()
    val coreApiShort: CoreApiShort @JvmName("coreApiShort") get() = getCoreApiShort()
    val coreApiNewAdmin: CoreApiNewAdmin @JvmName("coreApiNewAdmin") get() = getCoreApiNewAdmin()

    // Retrofit services are built once and cached by interface simple name
    override fun <RetroType> getInstance(clazz: Class<RetroType>, urlEndPoint: String): RetroType {
        // Only the first call for a class uses its urlEndPoint. A later call with a different URL
        // still gets the first instance.
        if (!retroInstancesMap.containsKey(clazz.simpleName)) {
            retroInstancesMap[clazz.simpleName] = buildRetrofitInstance(clazz, urlEndPoint) as Any
        }
        return retroInstancesMap[clazz.simpleName] as RetroType
    }

    private fun buildLoggingInterceptor(): HttpLoggingInterceptor {

        // Messages are dropped entirely when isDebug is false, although the interceptor still
        // captures full bodies at BODY level.
        return HttpLoggingInterceptor { message ->
            if (isDebug) {
                // A message longer than 5000 characters logs a banner and then only its first 1000
                // characters. For example, a 6000-character body logs characters 0 to 999.
                if (message.length > 5000) {
                    logger.i("API","\n\n *********************** ¯\\_(ツ)_/¯ Too big response ***********************\n\n")
                    logger.i("API", message.substring(0, 1000))
                } else {
                    logger.i("API", message)
                }
            }
        }.apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

    }

    override fun <ResultTypeModel> enqueueSource(absBoundResource: AbsBoundResource<ResultTypeModel>) {
        enqueueSources.add(absBoundResource)
    }

    override fun <ResultTypeModel> removeEnqueueSource(absBoundResource: AbsBoundResource<ResultTypeModel>) {
        // remove drops the first equal entry and does nothing if none matches. The emptiness check
        // only skips the call on an empty list.
        if (enqueueSources.isNotEmpty()) enqueueSources.remove(absBoundResource)
    }

    override fun <ApiTypeModel: Any,ResultTypeModel: Any> getEnqueueSources(): List<AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel>> =
        enqueueSources.map { it as AbsBoundResourceRetryCall<ApiTypeModel, ResultTypeModel> }.toList()

    private fun <RetroType> buildRetrofitInstance(clazz: Class<RetroType>, urlEndPoint: String) : RetroType {

        // Because responses return in reverse order, the outer interceptors read the body that
        // LoggingInterceptor has already rebuilt.
        val client = OkHttpClient.Builder()
            .addInterceptor(this.buildListResponsesInterceptor())
            .addInterceptor(CoreAcceptLanguageHeaderInterceptor(isDebug, userAgent))
            .addInterceptor(CoreAuthorizationInterceptor())
            .addInterceptor(buildLoggingInterceptor())
            .addInterceptor(LoggingInterceptor(CoreCrashImpl(sentry)))
            .addInterceptor(CoreSentryOkHttpInterceptorImpl())
            .readTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            .connectTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            .callTimeout(timeoutSeconds.toLong(), TimeUnit.SECONDS)
            .build()

        return Retrofit.Builder()
            .baseUrl(urlEndPoint)
            .addConverterFactory(GsonConverterFactory.create(coreGson))
            .addCallAdapterFactory(CoreLiveDataCallAdapterFactory(CoreManager.networkUtils as CoreNetworkUtilsImpl))
            .client(client)
            // Answers on the app's main thread, as Retrofit does where it finds Android's VM
            .callbackExecutor(CoreManager.executors.mainThread())
            .build()
            .create(clazz)
    }

    /**
     * Times each call, sends the request, the response and the elapsed time to the crash reporter,
     * and rebuilds text bodies from their escaped string.
     */
    internal class LoggingInterceptor(
        private val crash: CoreCrash
    ): Interceptor {

        @Suppress("DEPRECATION")
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()

            val t1 = System.nanoTime()
            val response: Response = chain.proceed(request)
            // Reading the body consumes it, so for text bodies a new body is built from this
            // string below; a missing body becomes the text "null". Other bodies pass untouched.
            val mediaType = response.body?.contentType()
            // A null type counts as text. For example, text/html and application/json are read as
            // text, while image/png is treated as binary.
            val isBinary = mediaType != null && mediaType.type != "text" && !mediaType.subtype.contains("json")
            val responseString = if (isBinary) null else response.body?.string()?.escapeSpecialChars()

            val responseDebugString = "$response"

            val t2 = System.nanoTime()
            // The time covers proceed plus reading the body. For example, 1,500,000,000 ns gives
            // "1.5s", and the decimal separator follows the default locale.
            val time = String.format("%.1fs", (t2 - t1) / 1e9)

            crash.sendMessage(TAG_START + "Time:" + time)
            crash.sendMessage("REQUEST -----> $request")
            crash.sendMessage("RESPONSE -----> $responseDebugString$TAG_END")

            // Binary responses are returned before the rebuild, so their unread body stays intact.
            if (isBinary) return response

            // If the original body had no content type, the new body is marked application/json.
            return response.newBuilder()
                .body(
                    ResponseBody.create(
                        response.body?.contentType() ?: "application/json".toMediaType(),
                        responseString.toString()
                    )
                ).build()
        }
    }
}
