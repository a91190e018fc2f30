/*
 * Patterns use the shared Joda and java.text letters. MMM is a short month name, MMMM the full
 * one, EEEE the weekday name, HH a 24-hour hour, and the quoted 'T' a literal letter.
 */
package com.braririo.core.app.commons.date

/**
 * The date and time patterns used across the app, in Joda-Time / SimpleDateFormat syntax.
 */
enum class CoreDateFormats(val value: String) {
    YYYY_MM_DD_FORMAT("yyyy-MM-dd"),
    DD_MM_YYYY_FORMAT("dd/MM/yyyy"),
    DD_MMM_YYYY_FORMAT("dd MMM yyyy"),
    DD_MMMM_YYYY_FORMAT("dd MMMM yyyy"),
    YYYY_MM_DD_T_HH_MM_SS_FORMAT("yyyy-MM-dd'T'HH:mm:ss"),
    YYYY_MM_DD_HH_MM_SS_FORMAT("yyyy-MM-dd HH:mm:ss"),
    EEEE_DD_MMMM_YYYY_FORMAT("EEEE, dd MMMM yyyy"),
    HH_MM_FORMAT("HH:mm"),
    MMM_YYYY_FORMAT("MMM yyyy"),
    MMM_YY_FORMAT("MMM yy")
}
