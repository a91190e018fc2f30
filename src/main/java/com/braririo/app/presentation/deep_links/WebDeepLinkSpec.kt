/*
 * Annotation whose listed paths are joined to every prefix above, so one path matches on each
 * host.
 */
package com.braririo.app.presentation.deep_links

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Deep link paths under each of the app's web hosts.
 */
@DeepLinkSpec(
    prefix = [
        "https://www.site-one.example",
        "https://www.site-two.example",
        "https://www.site-three.example",
        "https://www.site-four.example",
        "https://www.site-five.example",
    ]
)
/**
 * BINARY keeps the annotation in class files but hides it from reflection at runtime.
 */
@Retention(AnnotationRetention.BINARY)
annotation class WebDeepLinkSpec(vararg val value: String)
