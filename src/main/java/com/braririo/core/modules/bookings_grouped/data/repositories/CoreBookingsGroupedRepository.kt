package com.braririo.core.modules.bookings_grouped.data.repositories

import retrofit2.Response

// Service unavailable or gateway timeout
fun <T> Response<T>.isNetworkError(): Boolean = code() == 503 || code() == 504
