package com.braririo.core.app.data.api

/**
 * The short API host (CoreManager.urlUtils.apiShortUrl); the core calls none of its endpoints
 * through Retrofit (searches and chat attachments build their URLs on it).
 */
interface CoreApiShort
