/*
 * Turns nullable strings and ints into plain-text request bodies for multipart parts. A null
 * string becomes an empty body.
 */
package com.braririo.core.newApp.data.api

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun String?.toRequestBody(): RequestBody = this.orEmpty().toRequestBody("text/plain".toMediaType())
fun Int.toRequestBody(): RequestBody = this.toString().toRequestBody("text/plain".toMediaType())
