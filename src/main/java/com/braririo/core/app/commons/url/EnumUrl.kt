package com.braririo.core.app.commons.url

/**
 * An enum of base URLs; each entry gives its URL as its string form.
 */
interface EnumUrl
