package com.braririo.app.commons.language_utils

import com.braririo.core.app.commons.language.CoreSupportedLanguagesImpl

/**
 * The languages this app is translated into, and the one used for any other device language.
 */
class SupportedLanguagesImpl : CoreSupportedLanguagesImpl()
