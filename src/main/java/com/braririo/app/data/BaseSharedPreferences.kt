package com.braririo.app.data

import android.content.Context
import com.braririo.app.commons.CityGuidesApplication
import com.braririo.app.data.cache.SharedPrefDataStore
import com.braririo.app.data.models.BaseModel
import java.lang.reflect.ParameterizedType

/**
 * Subclasses must extend this with a concrete model type, because obtainClassType reads the first
 * type argument of the direct generic superclass; anything else fails on the cast.
 */
open class BaseSharedPreferences<T: BaseModel>(private val fileName: String, mode: Int) {

    companion object {
        const val MODE = Context.MODE_PRIVATE
    }

    private val context: CityGuidesApplication = CityGuidesApplication.application
    /**
     * Initialised after context and before classType, since property initialisers run top to
     * bottom and this one needs context.
     */
    private val sharedPreferencesDataStore: SharedPrefDataStore = initSharedPreferencesDataStore(mode)
    private val classType: Class<T> = obtainClassType()

    private fun initSharedPreferencesDataStore(mode: Int): SharedPrefDataStore = SharedPrefDataStore(context, preferencesFileName, mode)

    /**
     * Prefixing the package name keeps each file name distinct per app, e.g. fileName "cart"
     * becomes "<packageName>.cart".
     */
    private val preferencesFileName: String
        get() = "${context.packageName}.$fileName"

    @Suppress("UNCHECKED_CAST")
    private fun obtainClassType(): Class<T> {
        val parameterizedType = javaClass.genericSuperclass as ParameterizedType
        return parameterizedType.actualTypeArguments[0] as Class<T>
    }

    /**
     * Returns null when the key is absent.
     */
    protected operator fun get(key: String): T? = sharedPreferencesDataStore.get(key, classType) as T?

    protected fun put(key: String, obj: Any?): Boolean = sharedPreferencesDataStore.put(key, obj)

}
