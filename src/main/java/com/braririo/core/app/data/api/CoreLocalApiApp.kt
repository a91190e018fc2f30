package com.braririo.core.app.data.api

/**
 * The app API as served locally (CoreManager.urlUtils.localApiAppUrl); the core calls none of its
 * endpoints.
 */
interface CoreLocalApiApp
