/*
 * Language picker screen: setup fills the toolbar, reads the current locale into both
 * currentLocale and localeSelected, checks the matching radio button, then wires the five buttons
 * so each tap only replaces localeSelected. Leaving through the toolbar icon or system back runs
 * one check: if a different locale was picked, loading is shown, the language code is saved on an
 * IO coroutine that is not awaited, the locale is applied through localeDelegate and navigateHome
 * takes over; otherwise the screen closes normally.
 */
package com.braririo.core.modules.change_language.presentation

import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreLanguageUtils
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.kosmo.of
import com.braririo.kosmo.string
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class CoreAbsChangeLanguageActivity : DefaultActivity() {
    private val radioLanguageEnglish: RadioButton by lazy(LazyThreadSafetyMode.NONE) { R.id.radioLanguageEnglish.of(this) }
    private val radioLanguageSpanish: RadioButton by lazy(LazyThreadSafetyMode.NONE) { R.id.radioLanguageSpanish.of(this) }
    private val radioLanguageFrench: RadioButton by lazy(LazyThreadSafetyMode.NONE) { R.id.radioLanguageFrench.of(this) }
    private val radioLanguageItalian: RadioButton by lazy(LazyThreadSafetyMode.NONE) { R.id.radioLanguageItalian.of(this) }
    private val radioLanguagePortuguese: RadioButton by lazy(LazyThreadSafetyMode.NONE) { R.id.radioLanguagePortuguese.of(this) }

    private val imgBack: ImageView by lazy(LazyThreadSafetyMode.NONE) { R.id.iconToolbar.of(this) }
    private val tvToolbarTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { R.id.tvToolbarTitle.of(this) }

    /**
     * Both are set in initParams during setup; reaching handledBack earlier would throw for an
     * uninitialized lateinit.
     */
    private lateinit var currentLocale: CustomLocale
    private lateinit var localeSelected: CustomLocale

    override val activityLayout: Int = R.layout.activity_change_language

    override fun setup() {
        initToolbar()
        initParams()
        initRadioLanguages()
    }

    private fun initToolbar() {
        this.tvToolbarTitle.text = string(R.string.language)
        imgBack.setOnClickListener {
            if (it is ImageView) handledBack()
        }
    }

    private fun handledBack() {
        // Reference comparison: the screen counts as changed only when localeSelected is no longer
        // the exact instance read at setup.
        if (currentLocale !== localeSelected) {
            setLoading(true)

            CoroutineScope(Dispatchers.IO).launch {
                CoreManager.sharedPreferences.saveLangApp(localeSelected.value.language)
            }

            localeDelegate.setLocale(this@CoreAbsChangeLanguageActivity, localeSelected.value)

            navigateHome()
        } else {
            // Calls the superclass because this class's onBackPressed routes back here, so calling
            // it again would recurse.
            super.onBackPressed()
        }
    }

    abstract fun navigateHome()

    private fun initParams() {
        currentLocale = coreLanguageUtils.getCustomLocale()

        localeSelected = currentLocale

        initRadioButton()
    }

    private fun initRadioLanguages() {
        radioLanguageEnglish.setOnClickListener {
            if (it is RadioButton) localeSelected = CustomLocale.LOCALE_ENGLISH
        }
        radioLanguageSpanish.setOnClickListener {
            if (it is RadioButton) localeSelected = CustomLocale.LOCALE_SPANISH
        }
        radioLanguageFrench.setOnClickListener {
            if (it is RadioButton) localeSelected = CustomLocale.LOCALE_FRENCH
        }
        radioLanguageItalian.setOnClickListener {
            if (it is RadioButton) localeSelected = CustomLocale.LOCALE_ITALIAN
        }
        radioLanguagePortuguese.setOnClickListener {
            if (it is RadioButton) localeSelected = CustomLocale.LOCALE_PORTUGUESE
        }
    }

    private fun initRadioButton() {
        // Any code other than es, fr, it or pt, including an unknown one, checks English. Setting
        // isChecked does not fire the click listeners, so localeSelected keeps the setup value
        // until a tap.
        when (coreLanguageUtils.getCurrentLanguage()) {
            "es" -> radioLanguageSpanish.isChecked = true
            "fr" -> radioLanguageFrench.isChecked = true
            "it" -> radioLanguageItalian.isChecked = true
            "pt" -> radioLanguagePortuguese.isChecked = true
            else -> radioLanguageEnglish.isChecked = true
        }
    }

    override fun onBackPressed() {
        handledBack()
    }
}
