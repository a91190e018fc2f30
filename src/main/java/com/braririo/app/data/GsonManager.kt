package com.braririo.app.data

import com.braririo.app.commons.date_utils.DateUtilsImpl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

@Deprecated("")
object GsonManager {

	private var GSON_INSTANCE: Gson? = null

	@Synchronized
	private fun init() {

		// Constructed for its side effects before building the Gson.
		DateUtilsImpl()

		GSON_INSTANCE = GsonBuilder()
			.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
			.serializeNulls()
			.excludeFieldsWithoutExposeAnnotation()
			.setPrettyPrinting()
			.create()
	}

	private val listCollectionPageTypeAdapter: Type
		get() = object : TypeToken<List<Any?>?>() {}.type

	val gson: Gson?
		get() {
			// The check runs outside the lock, while init itself is synchronized, so two callers
			// may both run init.
			if (GSON_INSTANCE == null) {
				init()
			}
			return GSON_INSTANCE
		}

	/**
	 * Builds a fresh instance on every access, without pretty printing.
	 */
	val gsonWithoutGuidePageAdapter: Gson
		get() {

			DateUtilsImpl()

			return GsonBuilder()
				.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
				.serializeNulls()
				.excludeFieldsWithoutExposeAnnotation()
				.create()
		}
}
