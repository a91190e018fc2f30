/*
 * Wraps the outcome of a Retrofit call as a status code, an optional body, an error message and
 * the links parsed from the Link header. Constructors that take a Throwable stand for calls that
 * never got a response, and they pick 500 or 503 from connectivity. The Response constructor
 * copies the HTTP code and fills either the body or the error message. isSuccessful and
 * isErrorFromNetworkConnection classify by code, and nextPage reads the page number from the
 * "next" link.
 */
package com.braririo.core.app.data.api.responses

import androidx.collection.ArrayMap
import com.braririo.core.app.CoreManager
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.isNull
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.util.regex.Pattern

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
</T> */
open class ApiResponse<T> {
    val code: Int
    @get:JvmName("body")
    val body: T?
    @get:JvmName("errorMessage")
    val errorMessage: String?
    val links: Map<String, String>
    /**
     * The call is kept so a caller can retry the same request; the Throwable-only constructors
     * leave it null.
     */
    var call: Call<T>? = null

    constructor(error: Throwable) {
        code = 500
        body = null
        errorMessage = error.message
        links = emptyMap()
    }

    constructor(error: Throwable, isConnected: Boolean) {
        // Without connectivity the failure becomes 503, which isErrorFromNetworkConnection treats
        // as a network error, while 500 counts as neither success nor network error.
        code = if(isConnected) 500 else 503
        body = null
        errorMessage = error.message
        links = emptyMap()
    }

    constructor(call: Call<T>, error: Throwable, isConnected: Boolean) {
        this.call = call
        code = if(isConnected) 500 else 503
        body = null
        errorMessage = error.message
        links = emptyMap()
    }

    constructor(call: Call<T>, response: Response<T>) {
        this.call = call
        code = response.code()
        if (response.isSuccessful) {
            body = response.body()
            errorMessage = null
        } else {
            var message: String? = null
            var error: String? = null

            if(response.errorBody().isNotNull()){
                try {
                    // Reading the error body consumes it, and an IOException is only logged. When
                    // error stays null or is blank (only spaces or control characters),
                    // response.message() is used instead.
                    error = response.errorBody()!!.string()
                } catch (e: IOException) {
                    Timber.e(e, "error while parsing response")
                }
            }

            if(error != null) {
                message = error
            }
            if(message == null || message.trim { it <= ' ' }.isEmpty()) {
                message = response.message()
            }
            errorMessage = message
            body = null
        }
        val linkHeader = response.headers()["link"]
        if (linkHeader.isNull()) {
            links = emptyMap()
        } else {
            val linkMap = ArrayMap<String, String>()
            // Each match maps rel to URL. For <items?page=3>; rel="next", group 2 is next and
            // group 1 is items?page=3, so links["next"] = "items?page=3". A repeated rel keeps the
            // last URL.
            val matcher = LINK_PATTERN.matcher(linkHeader)

            while (matcher.find()) {
                if(matcher.groupCount() == 2) {
                    linkMap[matcher.group(2)] = matcher.group(1)
                }
            }
            links = linkMap
        }
    }


    /**
     * Returns true if this response is a successful (2xx) response.
     * @return true if this response is a successful (2xx) response.
     */
    fun isSuccessful(): Boolean {
       return code in 200..299
    }

    /**
     * Getter and property forms of the members above, as their callers use them.
     */
    fun getBody(): T? = body

    fun getErrorMessage(): String? = errorMessage

    val isSuccessful: Boolean
        @JvmName("isSuccessfulValue") get() = isSuccessful()

    val isErrorFromNetworkConnection: Boolean
        @JvmName("isErrorFromNetworkConnectionValue") get() = isErrorFromNetworkConnection()

    val nextPage: Int?
        get() {
            // Continuing that example, PAGE_PATTERN finds page=3 in the next link and returns 3.
            // With no next link or no page parameter, the result is null.
            val next = links[NEXT_LINK] ?: return null
            val matcher = PAGE_PATTERN.matcher(next)

            if (!matcher.find() || matcher.groupCount() != 1 ) {
                return null
            }

            return try {
                val page = matcher.group(1)

                // A digit run too large for Int throws NumberFormatException, which is logged to
                // Crashlytics and yields null.
                page.toInt()
            } catch (e: NumberFormatException) {
                CoreManager.crashlytics.log("cannot parse next page from $next")
                CoreManager.crashlytics.recordException(e)
                null
            }

        }

    fun isErrorFromNetworkConnection(): Boolean {
        // 504 counts as a network error too, though the constructors here only produce 503
        // themselves.
        return code == 503 || code == 504
    }

    override fun toString(): String {
        return CoreManager.gson.toJson(this)?:""
    }


    companion object {

        private val LINK_PATTERN = Pattern.compile("<([^>]*)>[\\s]*;[\\s]*rel=\"([a-zA-Z0-9]+)\"")
        private val PAGE_PATTERN = Pattern.compile("\\bpage=(\\d+)")
        private const val NEXT_LINK = "next"
    }
}
