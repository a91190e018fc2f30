/*
 * Wraps Glide in a fluent, stateful builder: with() binds a RequestManager, a load() overload
 * creates the pending RequestBuilder and attaches one shared listener, option calls adjust that
 * builder, and into() starts the request. Calls must follow that order because both request fields
 * are lateinit. On failure the listener logs to crash reporting, forwards the failure to any
 * ImageRequestListener, and posts one retry of string URLs against a secondary CDN host.
 */
package com.braririo.core.app.presentation.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.braririo.core.app.CoreManager

class CoreImageToolsImpl : ImageTools, ImageLoad, ImageRequest {

    /**
     * Holds the request being built; every load() and apply() replaces it, so options set for one
     * image do not carry over to the next load.
     */
    private lateinit var requestBuilder: RequestBuilder<Drawable>
    private lateinit var instanceImageLoading: RequestManager
    /**
     * Read inside the Glide callbacks when they fire, so it can be set after load() and still be
     * notified; it stays set across later loads on this instance.
     */
    private var onListener: ImageRequestListener? = null

    override fun with(context: Context): CoreImageToolsImpl {
        instanceImageLoading = Glide.with(context)
        // Affects the process-wide Glide memory budget, not only requests from this manager.
        Glide.get(context).setMemoryCategory(MemoryCategory.HIGH)
        return this
    }

    override fun applyDefaultOptions(requestOptions: CustomRequestOptions): CoreImageToolsImpl {
        // Applies to requests this manager creates afterwards, so it must come before load() to
        // affect the next image.
        instanceImageLoading.applyDefaultRequestOptions(requestOptions.requestOptions)
        return this
    }

    override fun load(url: String): CoreImageToolsImpl {
        CoreManager.logger.d("Glide -> $url")
        requestBuilder = instanceImageLoading.load(url)
        // Each load makes a new builder, so the listener has to be attached again here.
        setupListener()
        return this
    }

    override fun load(drawable: Drawable): CoreImageToolsImpl {
        CoreManager.logger.d("Glide -> drawable")
        requestBuilder = instanceImageLoading.load(drawable)
        setupListener()
        return this
    }

    override fun load(resDrawable: Int): ImageRequest {
        CoreManager.logger.d("Glide -> resDrawable")
        requestBuilder = instanceImageLoading.load(resDrawable)
        setupListener()
        return this
    }

    override fun load(uri: Uri): ImageRequest {
        CoreManager.logger.d("Glide -> uri")
        requestBuilder = instanceImageLoading.load(uri)
        setupListener()
        return this
    }

    override fun diskCacheStrategy(strategy: CustomDiskCacheStrategy): CoreImageToolsImpl {
        when (strategy) {

            // NONE also skips the memory cache so the image is fetched each time; the other cases
            // leave memory caching as it was.
            CustomDiskCacheStrategy.DISK_CACHE_NONE -> {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
                requestBuilder.skipMemoryCache(true)
            }

            CustomDiskCacheStrategy.DISK_CACHE_AUTOMATIC -> {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            }

            CustomDiskCacheStrategy.DISK_CACHE_ALL -> {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)
            }

            CustomDiskCacheStrategy.DISK_CACHE_DATA -> {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA)
            }

            CustomDiskCacheStrategy.DISK_CACHE_RESOURCE -> {
                requestBuilder.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            }

        }
        return this
    }

    override fun error(drawable: Drawable): ImageRequest {
        requestBuilder.error(drawable)
        return this
    }

    private fun setupListener(): ImageRequest {

        // The anonymous listener captures this instance, so it reports to whatever onListener
        // holds at callback time.
        requestBuilder.listener(object : RequestListener<Drawable> {

            override fun onLoadFailed(
                e: GlideException?,
                url: Any,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {

                CoreManager.crashlytics.log("Glide cannot load $url")
                CoreManager.crashlytics.recordException(
                    e ?: Exception("Cannot load image with url -> $url")
                )
                // Posting runs the retry only after this callback returns; Handler() binds to the
                // calling thread's looper.
                Handler().post { loadAgainModifyCdn(url, target, isFirstResource, e) }
                onListener?.onLoadFailed(e, url, isFirstResource)

                // Returning false lets Glide continue its normal failure handling, such as showing
                // the error drawable.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                url: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onListener?.onResourceReady(resource, url)
                // Returning false lets Glide put the drawable on the target itself.
                return false
            }
        })

        return this
    }

    override fun apply(requestOptions: CustomRequestOptions): CoreImageToolsImpl {
        requestBuilder = requestBuilder.apply(requestOptions.requestOptions)
        return this
    }

    override fun onListener(listener: ImageRequestListener): ImageRequest {
        this.onListener = listener
        return this
    }

    // Retries a failed string url against the secondary CDN host.
    private fun loadAgainModifyCdn(
        url: Any?,
        target: Target<Drawable>,
        firstResource: Boolean,
        glideException: GlideException?
    ) {
        // Only String models are retried; Uri, drawable and resource loads fail with no retry.
        when (url) {
            is String -> {
                // The retry has no listener, so its own failure is not retried again; it targets
                // the same view, e.g. an image at the primary host path is requested again at the
                // same path on the secondary host.
                instanceImageLoading.load(
                    url.replace(
                        "https://cdn.image-host.example/",
                        "https://cdn2.image-host.example/"
                    )
                ).into(target)

                // Records the original exception when the retry starts, not the retry's outcome.
                CoreManager.crashlytics.recordException(
                    glideException ?: Exception("Cannot load url $url")
                )
            }
        }
    }

    override fun into(imageView: ImageView) {
        Handler()
        requestBuilder.into(imageView)
    }

    override fun cancelRequest(imageView: ImageView) {
        Handler()
        // Cancels whatever request this manager holds for the view and releases its resource.
        instanceImageLoading.clear(imageView)
    }

    /**
     * Each value maps to the matching Glide DiskCacheStrategy in diskCacheStrategy().
     */
    enum class CustomDiskCacheStrategy {
        DISK_CACHE_ALL, DISK_CACHE_AUTOMATIC, DISK_CACHE_DATA, DISK_CACHE_NONE, DISK_CACHE_RESOURCE
    }
}
