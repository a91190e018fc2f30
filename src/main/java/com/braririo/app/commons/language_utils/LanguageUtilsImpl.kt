package com.braririo.app.commons.language_utils

import com.braririo.core.app.commons.language.CoreLanguageUtilsImpl

/**
 * The app's language rules: the core ones over the languages this app supports.
 */
class LanguageUtilsImpl : CoreLanguageUtilsImpl(SupportedLanguagesImpl())
