/*
 * Runs the chat screen of one booking. setup reads the provider and booking from the intent
 * extras, wires the phone list, the message and attachment lists and the write card, and starts
 * observing the view model before it tells the view model which booking to load. Picked files are
 * copied into the cache folder and kept in attachedFiles next to their UI models until a send
 * succeeds; then both the list and its adapter are cleared. A file in a message is opened from its
 * local copy if it has one; otherwise the view model downloads it and it opens once the download
 * finishes. Subclasses supply the file chooser, the gallery screen and the application id used for
 * the FileProvider authority.
 */
package com.braririo.core.modules.bookings.booking_chat.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.braririo.core.R
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.navigator.NavigatorRequestCode
import com.braririo.core.databinding.ActivityBookingChatBinding
import com.braririo.core.modules.booking_activity_detail.presentation.ContactPhonesAdapter
import com.braririo.core.modules.bookings.booking_chat.domain.CoreBookingChatViewModel
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreAbsAttachmentUiModel
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreFileAttachmentUiModel
import com.braririo.core.modules.bookings.booking_chat.presentation.models.CoreImageAttachmentUiModel
import com.braririo.core.modules.bookings.provider_messages.data.models.CoreBookingType
import com.braririo.kosmo.toast
import java.io.File

/**
 * The chat with the provider of one booking (KEY_BOOKING_ID, KEY_BOOKING_TYPE), with the
 * provider's name and phones. Files picked through [showFileChooserFromLocalStorage] come back
 * under BOOKING_FILE_ATTACHED and go with the next message; an image of a message opens in the
 * gallery, any other file is downloaded and opened with an app that shows it.
 */
abstract class CoreAbsBookingChatActivity : DefaultActivity() {

    private lateinit var binding: ActivityBookingChatBinding
    private lateinit var messagesAdapter: CoreBookingChatMessagesAdapter
    private lateinit var attachmentsAdapter: CoreBookingChatAttachmentsAdapter
    /**
     * Pairs each picked file with the UI model shown for it. Its files go with the next send, and
     * it empties after a successful one. It stays in step with attachmentsAdapter only through
     * attachFile, removeAttachment and the clear after sending.
     */
    private val attachedFiles = mutableListOf<Pair<CoreAbsAttachmentUiModel, File>>()

    /**
     * Created on first use from the main thread, so no locking is needed; ViewModelProvider hands
     * back the same view model across configuration changes.
     */
    private val chatViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CoreBookingChatViewModel::class.java]
    }

    override val activityLayout: Int = R.layout.activity_booking_chat

    abstract fun showFileChooserFromLocalStorage(intent: Intent)

    abstract fun navigateGalleryActivity(image: CoreImageAttachmentUiModel)

    /**
     * Used as the start of the FileProvider authority, which openFile builds as this id plus
     * ".provider".
     */
    abstract fun getApplicationId(): String

    override fun setupLayout() {
        binding = ActivityBookingChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setup() {
        val providerName = intent.getStringExtra(KEY_PROVIDER_NAME).orEmpty()
        binding.layoutToolbar.tvToolbarTitle.text = providerName
        binding.layoutToolbar.iconToolbar.setOnClickListener { onBackPressed() }
        binding.tvProviderName.text = providerName
        // A missing phones extra gives an empty list, which hides the phone list.
        initPhones(intent.getStringArrayListExtra(KEY_PROVIDER_PHONES).orEmpty())
        initRecyclers()
        initWriteCard()
        observeViewModel()

        // A missing type extra, or one that isn't a CoreBookingType, falls back to NONE.
        val bookingType = intent.getSerializableExtra(KEY_BOOKING_TYPE) as? CoreBookingType ?: CoreBookingType.NONE
        // A missing id extra is passed as 0.
        chatViewModel.setBooking(intent.getLongExtra(KEY_BOOKING_ID, 0), bookingType)
    }

    private fun initPhones(phones: List<String>) {
        // Empty numbers are dropped, e.g. ["", "600"] shows one row; if none are left, the list is
        // hidden.
        val shown = phones.filter { it.isNotEmpty() }
        binding.recyclerPhones.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerPhones.layoutManager = LinearLayoutManager(this)
        binding.recyclerPhones.adapter = ContactPhonesAdapter(this).apply { setData(shown) }
    }

    private fun initRecyclers() {
        // A tap on an attachment inside a message goes to onWatchAttachment.
        messagesAdapter = CoreBookingChatMessagesAdapter(this, ::onWatchAttachment)
        binding.recyclerMessages.layoutManager = LinearLayoutManager(this)
        binding.recyclerMessages.adapter = messagesAdapter

        // A removal tap on a picked file reaches removeAttachment, which drops that file from
        // attachedFiles.
        attachmentsAdapter = CoreBookingChatAttachmentsAdapter(this, true, onRemoveAttachment = ::removeAttachment)
        binding.recyclerAttachments.layoutManager = LinearLayoutManager(this)
        binding.recyclerAttachments.adapter = attachmentsAdapter
    }

    private fun initWriteCard() {
        binding.imgChevron.setOnClickListener {
            // If the expanded text is showing, it collapses; otherwise it expands, and the
            // collapsed text is shown or hidden to match.
            val expand = binding.tvSendMessageSupplierExpanded.visibility != View.VISIBLE
            binding.tvSendMessageSupplierExpanded.visibility = if (expand) View.VISIBLE else View.GONE
            binding.tvSendMessageSupplierCollapsed.visibility = if (expand) View.GONE else View.VISIBLE
        }
        binding.containerAttachFile.setOnClickListener {
            // CATEGORY_OPENABLE asks only for content that can be opened as a stream, which
            // attachFile needs in order to copy it. The result comes back through
            // onActivityResult.
            showFileChooserFromLocalStorage(
                Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
            )
        }
        binding.btnSend.setOnClickListener {
            val body = binding.edtBody.text.toString()
            // A message goes out if it has text or at least one file; text of only spaces with no
            // file does nothing.
            if (body.isNotBlank() || attachedFiles.isNotEmpty()) {
                // Only the local files go to the view model. The list is cleared when the send
                // succeeds, not here, so a failed send keeps the picked files.
                chatViewModel.sendMessage(body, attachedFiles.map { it.second })
            }
        }
    }

    private fun observeViewModel() {
        chatViewModel.chatInfoMutable.observe(this) {
            if (it.status == Status.SUCCESS) {
                // The write card shows only when the chat allows replies, and null data hides it.
                // States other than SUCCESS leave it as it was.
                binding.cardWriteProvider.visibility = if (it.data?.allowReply == true) View.VISIBLE else View.GONE
            }
        }
        chatViewModel.messagesMutable.observe(this) {
            when (it.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    hideLoading()
                    // A null message list clears the messages.
                    messagesAdapter.setData(it.data.orEmpty())
                    scrollToLastMessage()
                }
                else -> hideLoading()
            }
        }
        chatViewModel.newMessageMutable.observe(this) {
            when (it.status) {
                // The button stays disabled while a send is running, so the same content can't be
                // sent twice.
                Status.LOADING -> binding.btnSend.isEnabled = false
                Status.SUCCESS -> {
                    binding.btnSend.isEnabled = true
                    // On success the sent message is appended, then the text, the picked files and
                    // their rows are cleared so they don't go with the next message.
                    it.data?.let(messagesAdapter::addNewMessage)
                    binding.edtBody.text.clear()
                    attachedFiles.clear()
                    attachmentsAdapter.removeAll()
                    scrollToLastMessage()
                }
                else -> binding.btnSend.isEnabled = true
            }
        }
        chatViewModel.attachmentDownloaded.observe(this) {
            // A downloaded file opens as soon as it arrives; other states are ignored here.
            if (it.status == Status.SUCCESS) it.data?.let { downloaded -> openFile(downloaded.file, downloaded.contentType) }
        }
    }

    private fun scrollToLastMessage() {
        // With 5 messages this scrolls to position 4; an empty list is skipped, since position -1
        // doesn't exist.
        if (messagesAdapter.itemCount > 0) binding.recyclerMessages.scrollToPosition(messagesAdapter.itemCount - 1)
    }

    private fun onWatchAttachment(attachment: CoreAbsAttachmentUiModel) {
        when (attachment) {
            is CoreImageAttachmentUiModel -> navigateGalleryActivity(attachment)
            is CoreFileAttachmentUiModel -> {
                // A file picked in this screen opens from its cached copy without a download; the
                // UI models are matched by equality.
                val local = attachedFiles.firstOrNull { it.first == attachment }?.second
                // Otherwise the view model downloads the file into the cache folder, and the
                // attachmentDownloaded observer opens it.
                if (local != null) openFile(local, attachment.contentType) else chatViewModel.downloadFile(cacheDir, attachment)
            }
        }
    }

    private fun removeAttachment(attachment: CoreAbsAttachmentUiModel) {
        // Removes only the first entry equal to the model; an unknown model changes nothing.
        val position = attachedFiles.indexOfFirst { it.first == attachment }
        if (position >= 0) attachedFiles.removeAt(position)
    }

    private fun openFile(file: File, contentType: String) {
        // The file must lie in a folder that the provider "<applicationId>.provider" exposes, or
        // getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, getApplicationId() + ".provider", file)
        try {
            // The read grant lets the viewing app open the content URI without holding storage
            // permissions.
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, contentType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } catch (e: ActivityNotFoundException) {
            // When no installed app handles this content type, the user gets a message and the
            // screen doesn't crash.
            toast(getString(R.string.no_compatible_application_found))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Only a successful result from the file chooser that carries a URI is attached; a
        // cancelled pick is ignored.
        if (requestCode == NavigatorRequestCode.BOOKING_FILE_ATTACHED.value && resultCode == RESULT_OK && uri != null) {
            attachFile(uri)
        }
    }

    /**
     * The picked content is copied into the cache folder under its own name, so it can be sent as
     * a file part.
     */
    private fun attachFile(uri: Uri) {
        // The name comes from the provider's display name; failing that, from the URI's last path
        // segment, and failing that, it is "attachment".
        val filename = contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        } ?: uri.lastPathSegment ?: "attachment"
        // Only the last part of the name is kept, and an empty name, "." or ".." becomes
        // "attachment", so the copy always lands directly in the cache folder. For example,
        // "a/b/report.pdf" becomes cacheDir/report.pdf. A later pick with the same name overwrites
        // the earlier copy.
        val file = File(cacheDir, File(filename).name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "attachment")
        // If the stream can't be opened, the method returns before anything is attached.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        // An unknown type falls back to application/octet-stream.
        val contentType = contentResolver.getType(uri) ?: "application/octet-stream"
        val attachment = CoreFileAttachmentUiModel(
            filename = filename,
            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType) ?: file.extension,
            canRemoveIt = true,
            contentType = contentType
        )
        // The model and its file are stored together, so the model can later find its file.
        attachedFiles.add(attachment to file)
        attachmentsAdapter.addAttachment(attachment)
    }

    companion object {
        /**
         * The intent extra keys that setup reads.
         */
        private const val KEY_BOOKING_ID = "KEY_BOOKING_ID"
        private const val KEY_BOOKING_TYPE = "KEY_BOOKING_TYPE"
        private const val KEY_PROVIDER_NAME = "KEY_PROVIDER_NAME"
        private const val KEY_PROVIDER_PHONES = "KEY_PROVIDER_PHONES"
    }
}
