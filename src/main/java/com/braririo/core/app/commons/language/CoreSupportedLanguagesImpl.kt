/*
 * Lists the language codes that content is offered in, and the one used otherwise. Both are open
 * for a subclass to change.
 */
package com.braririo.core.app.commons.language

/**
 * The languages the app's content is served in; any other device language falls back to the
 * default one.
 */
open class CoreSupportedLanguagesImpl {

    /**
     * The order of the list is kept as written.
     */
    open fun getSupportedLanguages(): List<String> = listOf(
        CoreLanguageUtils.LANG_EN,
        CoreLanguageUtils.LANG_ES,
        CoreLanguageUtils.LANG_FR,
        CoreLanguageUtils.LANG_IT,
        CoreLanguageUtils.LANG_PT
    )

    open fun getDefaultLanguage(): String = CoreLanguageUtils.LANG_EN
}
