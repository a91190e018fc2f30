/*
 * Its single constant carries the number 1 that the API receives for this platform.
 */
package com.braririo.core.modules.push_token.data.models

/**
 * The push service a token comes from, as the API numbers it.
 */
enum class CoreTokenRequestProvider(val value: Int) {
    ANDROID_PROVIDER(1)
}
