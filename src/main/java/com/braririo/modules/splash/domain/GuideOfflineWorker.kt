/*
 * Base for background jobs whose subclass does the actual work in workOffline. doWork calls it
 * once, then reports success. The helpers give subclasses per-language city URLs and names through
 * a CityTexts instance, the city name from the job's input data, and fixed search terms.
 */
package com.braririo.modules.splash.domain

import android.content.Context

import androidx.work.WorkerParameters

import com.braririo.app.commons.string_utils.CityTexts
import com.braririo.app.commons.string_utils.CityTextsImpl
import com.braririo.newModules.what_to_see.presentation.BaseWorker

abstract class GuideOfflineWorker(context: Context, workerParams: WorkerParameters) : BaseWorker(context, workerParams) {

    companion object {
        const val KEY_LANGUAGE = "KEY_LANGUAGE"
        const val KEY_CITY_NAME = "KEY_CITY_NAME"
    }

    /**
     * Created once per worker instance; the three language-based helpers all delegate to it.
     */
    private val cityTexts: CityTexts = CityTextsImpl()

    override fun doWork(): Result {
        workOffline()
        return Result.success()
    }

    protected abstract fun workOffline()

    protected fun obtainUrlCity(language: String): String {
        return cityTexts.getUrlCity(language)
    }

    protected fun obtainUrlActivities(language: String): String {
        return cityTexts.getUrlActivities(language)
    }

    protected fun obtainCityNameByLanguage(language: String): String {
        return cityTexts.getCityName(language)
    }

    protected fun obtainCityName(): String? {
        // Null when the job was enqueued without KEY_CITY_NAME in its input data.
        return inputData.getString(KEY_CITY_NAME)
    }

    protected fun obtainCityNameSearch(): String {
        return "sevilla"
    }

    protected fun obtainCountryNameSearch(): String {
        return "espana"
    }
}
