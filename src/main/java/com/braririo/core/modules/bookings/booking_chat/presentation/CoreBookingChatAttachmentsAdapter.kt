/*
 * Displays chat attachment models as item_attachment rows and reports row taps through two
 * callbacks. The adapter keeps its own mutable list: setAttachments replaces it, and
 * addAttachment, removeAttachment and removeAll edit it and send matching change notifications. A
 * tap on the remove icon first drops the item from the list, then calls onRemoveAttachment.
 */
package com.braririo.core.modules.bookings.booking_chat.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.presentation.adapters.CoreBaseAdapter
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreAbsAttachmentUiModel
import com.braririo.kosmo.lazyOn
import com.braririo.kosmo.onClick
import com.braririo.kosmo.show

class CoreBookingChatAttachmentsAdapter(
    context: Context,
    private val showRealFilename: Boolean,
    val onWatchAttachment: (CoreAbsAttachmentUiModel) -> Unit = {},
    val onRemoveAttachment: (CoreAbsAttachmentUiModel) -> Unit = {},
) : CoreBaseAdapter<CoreBookingChatAttachmentsAdapter.AttachmentViewHolder>(context) {

    // Backs getItemCount and binding; setAttachments replaces it, while the other methods edit it
    // in place.
    private var attachments: MutableList<CoreAbsAttachmentUiModel> = mutableListOf()

    class AttachmentViewHolder(
        val containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        private val container: ViewGroup by R.id.container.lazyOn(containerView)
        private val tvFilename: TextView by R.id.tvFilename.lazyOn(containerView)
        private val imgRemoveAttachment: ImageView by R.id.imgRemoveAttachment.lazyOn(containerView)

        fun bindFilename(filename: String) {
            tvFilename.text = filename
        }

        fun bindWatchAttachment(callback: () -> Unit) {
            container.onClick { callback() }
        }

        fun bindRemoveAttachment(callback: () -> Unit) {
            imgRemoveAttachment.show()
            imgRemoveAttachment.onClick { callback() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val view = inflater.inflate(R.layout.item_attachment, parent, false)
        return AttachmentViewHolder(view)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val attachment = attachments[position]

        if (showRealFilename) {
            holder.bindFilename(filename = attachment.filename)
        }

        // The lambdas capture the model rather than the position, so a tap still points at the
        // right item after earlier rows are removed.
        holder.bindWatchAttachment {
            onWatchAttachment(attachment)
        }

        if (attachment.canRemoveIt) {
            holder.bindRemoveAttachment {
                callRemoveAttachment(attachment = attachment)
            }
        }
    }

    private fun callRemoveAttachment(attachment: CoreAbsAttachmentUiModel) {
        // The index is looked up again at tap time because rows above may have gone since binding;
        // indexOf matches by equality, so among equal models the first is removed.
        val position = attachments.indexOf(attachment)
        if (position < 0) return
        attachments.removeAt(position)
        notifyItemRemoved(position)

        // Runs only after the list and the RecyclerView are updated.
        onRemoveAttachment(attachment)
    }

    override fun getItemCount(): Int = attachments.size

    fun setAttachments(attachments: List<CoreAbsAttachmentUiModel>) {
        // Copying means removals here never change the caller's list.
        this.attachments = attachments.toMutableList()
        notifyDataSetChanged()
    }

    fun addAttachment(attachment: CoreAbsAttachmentUiModel) {
        attachments.add(attachment)
        // After adding to a list of 2 items, lastIndex is 2, the new row's slot.
        notifyItemInserted(attachments.lastIndex)
    }

    fun removeAttachment(position: Int) {
        // The position must lie within 0 until size, or removeAt throws; unlike a tap, this does
        // not call onRemoveAttachment.
        attachments.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeAll() {
        // Size is read before clear: 3 items give a range of 3 from 0, while an empty list gives
        // -1 and a count of 0.
        val lastIndex = attachments.lastIndex
        attachments.clear()
        notifyItemRangeRemoved(0, lastIndex + 1)
    }
}
