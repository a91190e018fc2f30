/*
 * Shows a booking chat as a RecyclerView list of messages, with each row showing author, a
 * relative time, body text and a nested list of attachments. The adapter keeps its own message
 * list, which setData replaces and addNewMessage extends. onBindViewHolder passes each message's
 * fields to the holder's bind methods. Each holder builds its attachment adapter once, when it is
 * created, and reuses it on every bind. Taps on an attachment travel through both
 * onWatchAttachment callbacks to the caller.
 */
package com.braririo.core.modules.bookings.booking_chat.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.presentation.adapters.CoreBaseAdapter
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreAbsAttachmentUiModel
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreMessageUiModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreChatAuthorType
import com.braririo.kosmo.color
import com.braririo.kosmo.of
import com.braririo.kosmo.show
import com.braririo.kosmo.string
import org.jetbrains.anko.backgroundColor

/**
 * onWatchAttachment defaults to a no-op, so a caller that omits it has attachment taps ignored.
 */
class CoreBookingChatMessagesAdapter(context: Context,val onWatchAttachment: (CoreAbsAttachmentUiModel) -> Unit = {})
    : CoreBaseAdapter<CoreBookingChatMessagesAdapter.MessagesViewHolder>(context) {

    // Owned by the adapter; setData copies the caller's elements in, so later changes to the
    // caller's list show only after another setData call.
    private val messages = mutableListOf<CoreMessageUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessagesViewHolder {
        val view = inflater.inflate(R.layout.item_booking_chat_message, parent, false)
        return MessagesViewHolder(view,onWatchAttachment)
    }

    override fun onBindViewHolder(holder: MessagesViewHolder, position: Int) {
        val message = this.messages[position]

        with(holder) {
            // Colour depends only on position: position 0 is white, 1 is grey, 2 is white again,
            // so rows alternate whatever their content.
            bindContainerBackground(position)
            bindAuthor(message.authorType, message.authorName)
            bindTimeAgo(message.minutesAgo, message.hoursAgo, message.daysAgo, message.monthsAgo, message.yearsAgo)
            bindBody(message.body)
            bindAttachments(message.attachments)
        }
    }

    override fun getItemCount() = this.messages.size

    class MessagesViewHolder(val containerView: View,val onWatchAttachment: (CoreAbsAttachmentUiModel) -> Unit = {})
        : RecyclerView.ViewHolder(containerView) {

        // Each view is found on first access and then cached, so rebinding a recycled holder does
        // not repeat the lookup.
        private val containerMessage by lazy { R.id.containerMessage.of(containerView) as ViewGroup }
        private val tvAuthor by lazy { R.id.tvAuthor.of(containerView) as TextView }
        private val tvTimeAgo by lazy { R.id.tvTimeAgo.of(containerView) as TextView }
        private val tvBody by lazy { R.id.tvBody.of(containerView) as TextView }
        private val recyclerAttachments by lazy { R.id.recyclerAttachments.of(containerView) as RecyclerView }

        // Runs after the view delegates above are set up
        init {
            initRecyclerAttachments()
        }

        // Assigned in initRecyclerAttachments during init; it has no initializer, so being
        // declared after the init block does not overwrite that assignment.
        private lateinit var attachmentsAdapter: CoreBookingChatAttachmentsAdapter

        fun bindContainerBackground(position: Int) {
            this.containerMessage.backgroundColor =
                if (position % 2 == 0) {
                    R.color.white_100.color()
                } else {
                    R.color.another_grey.color()
                }
        }

        fun bindAuthor(authorType: CoreChatAuthorType, authorText: String) {
            val author = when (authorType) {
                // Messages written by the client show the localized "me" string in place of the
                // author name.
                CoreChatAuthorType.CLIENT -> this.tvAuthor.context.string(R.string.me)
                else -> authorText
            }
            this.tvAuthor.text = author
        }

        fun bindTimeAgo(minutesAgo: Int, hoursAgo: Int, daysAgo: Int, monthsAgo: Int, yearsAgo: Int) {
            // Only the largest positive unit is shown: with yearsAgo 0, monthsAgo 2 and daysAgo 5,
            // the text is the months plural for 2. If every unit is zero or negative, the text is
            // empty.
            val time = when {
                yearsAgo > 0 ->
                    this.tvTimeAgo.resources.getQuantityString(R.plurals.chat_years_ago, yearsAgo, yearsAgo)
                monthsAgo > 0 ->
                    this.tvTimeAgo.resources.getQuantityString(R.plurals.chat_months_ago, monthsAgo, monthsAgo)
                daysAgo > 0 ->
                    this.tvTimeAgo.resources.getQuantityString(R.plurals.chat_days_ago, daysAgo, daysAgo)
                hoursAgo > 0 ->
                    this.tvTimeAgo.resources.getQuantityString(R.plurals.chat_hours_ago, hoursAgo, hoursAgo)
                minutesAgo > 0 ->
                    this.tvTimeAgo.resources.getQuantityString(R.plurals.chat_minutes_ago, minutesAgo, minutesAgo)
                else -> ""
            }

            this.tvTimeAgo.text = time
        }

        fun bindBody(bodyText: String) {
            this.tvBody.text = bodyText
        }

        private fun initRecyclerAttachments() {
            // The nested adapter receives a lambda that calls this holder's callback, which
            // onCreateViewHolder set to the outer adapter's onWatchAttachment.
            this.attachmentsAdapter = CoreBookingChatAttachmentsAdapter(this.recyclerAttachments.context,false, { onWatchAttachment(it) })
            this.recyclerAttachments.layoutManager = LinearLayoutManager(this.recyclerAttachments.context,LinearLayoutManager.VERTICAL,false)
            this.recyclerAttachments.adapter = this.attachmentsAdapter
        }

        fun bindAttachments(attachments: List<CoreAbsAttachmentUiModel>) {
            // The list is made visible on every bind, even when the attachment list is empty;
            // nothing here hides it again.
            if (this.recyclerAttachments.visibility != View.VISIBLE) {
                this.recyclerAttachments.show()
            }
            this.attachmentsAdapter.setAttachments(attachments)
        }
    }

    fun setData(messages: List<CoreMessageUiModel>) {
        this.messages.clear()
        this.messages.addAll(messages)
        // The whole list is redrawn because old and new contents are not compared.
        this.notifyDataSetChanged()
    }

    fun addNewMessage(message: CoreMessageUiModel) {
        this.messages.add(message)
        // Only the new last position is reported, so existing rows keep their bindings, and the
        // new row's stripe colour follows from its index.
        this.notifyItemInserted(this.messages.lastIndex)
    }
}
