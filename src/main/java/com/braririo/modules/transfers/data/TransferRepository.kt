/*
 * Builds transfer request URLs by forwarding the base URL, relative URL and language to urlUtils,
 * passing an empty string and false in place of urlPartial.
 */
package com.braririo.modules.transfers.data

import com.braririo.app.commons.urlUtils
import com.braririo.core.modules.transfers.data.CoreAbsTransferRepository

class TransferRepository : CoreAbsTransferRepository() {

    override fun buildAbsoluteUrl(baseUrl: String, relativeUrl: String, language: String, urlPartial: String): String {
        return urlUtils.buildAbsoluteUrl(baseUrl, relativeUrl, language, "", false)
    }
}
