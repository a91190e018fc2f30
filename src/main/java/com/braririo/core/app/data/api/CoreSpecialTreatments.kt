/*
 * Gives, for each kind of file answer, the text its content subtype is matched against.
 */
package com.braririo.core.app.data.api

/**
 * Responses that pass through the API manager untouched, by the subtype of their content type.
 */
class CoreSpecialTreatments {

    enum class Type(val contentTypePattern: String) {
        DOWNLOAD_PDF("pdf"),
        PKPASS("vnd.apple.pkpass"),
        PKPASS_2("vnd-com.apple.pkpass")
    }
}
