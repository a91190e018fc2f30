/*
 * Maps each CoreAttachmentModel to a UI attachment in the same order: image attachments become
 * CoreImageAttachmentUiModel with a built URL, and all others become CoreFileAttachmentUiModel.
 */
package com.braririo.core.modules.bookings.booking_chat.presentation.models

import com.braririo.core.modules.bookings.booking_chat.data.respones.CoreAttachmentModel
import com.braririo.kosmo.removeLastBar

class CoreAttachmentFactory {

    fun buildAttachmentsUi(
        url: String,
        token: String,
        attachments: List<CoreAttachmentModel>
    ): List<CoreAbsAttachmentUiModel> =
        attachments.map {
            with(it) {
                // documentType fills the extension parameter in both branches, and canRemoveIt
                // keeps its default of false.
                if (isImage())
                    // imageUrl is url after removeLastBar(), then id, then token, joined by
                    // slashes.
                    CoreImageAttachmentUiModel(
                        id,
                        filename,
                        documentType,
                        imageUrl = "${url.removeLastBar()}/${id}/${token}",
                        contentType = contentType
                    )
                else
                    CoreFileAttachmentUiModel(
                        id, filename, documentType,
                        contentType = contentType
                    )
            }
        }
}
