/*
 * A full-screen help dialog with two buttons, live chat and help center. Each button first
 * registers a Zendesk identity built from the optional user, then opens an activity and dismisses
 * the dialog. The chat path also gives ZopimChat the user's name and email as visitor info, plus
 * the phone when both parts are present, before it starts ZopimChatActivity.
 */
package com.braririo.core.app.presentation.dialogs

import android.content.Context
import android.content.Intent
import android.widget.Button
import com.braririo.core.R
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.kosmo.of
import com.zendesk.sdk.model.access.AnonymousIdentity
import com.zendesk.sdk.network.impl.ZendeskConfig
import com.zendesk.sdk.support.SupportActivity
import com.zopim.android.sdk.api.ZopimChat
import com.zopim.android.sdk.model.VisitorInfo
import com.zopim.android.sdk.prechat.PreChatForm
import com.zopim.android.sdk.prechat.ZopimChatActivity

class HelpDialogFragment(context: Context, val user: CoreUserModel?): CoreBaseDialogFullScreen(context) {

    companion object {
        fun newInstance(context: Context, user: CoreUserModel?) = HelpDialogFragment(context, user)
    }

    private lateinit var zendeskChatButton: Button
    private lateinit var zendeskChatSupport: Button

    override fun contentView() = R.layout.dialog_fragment_help

    override fun setup() {
        zendeskChatButton = R.id.zendesk_chat_button.of(view)
        zendeskChatButton.setOnClickListener {
            if (it is Button) {
                // commonClick sets the Zendesk identity and returns the joined name, which is
                // reused here as the visitor name.
                val nameKey = commonClick()

                if (user != null) {
                    val builder = VisitorInfo.Builder().name(nameKey)
                        .email(user.email)

                    // The phone is sent only when both parts are present. For example, prefix "34"
                    // and phone "600111222" give "+34 600111222".
                    if (user.prefix.isNotEmpty() && user.phone.isNotEmpty())
                        builder.phoneNumber("+${user.prefix} ${user.phone}")

                    ZopimChat.setVisitorInfo(builder.build())
                }

                val preChatForm = PreChatForm.Builder()
                    .name(PreChatForm.Field.OPTIONAL_EDITABLE)
                    .email(PreChatForm.Field.REQUIRED_EDITABLE)
                    .phoneNumber(PreChatForm.Field.OPTIONAL_EDITABLE)
                    .message(PreChatForm.Field.REQUIRED)
                    .build()
                context.startActivity(Intent(context, ZopimChatActivity::class.java))
                dialog.dismiss()
            }
        }
        zendeskChatSupport = R.id.zendesk_support_button.of(view)
        zendeskChatSupport.setOnClickListener {
            if (it is Button) {
                commonClick()

                // Opened only after commonClick has set the identity.
                SupportActivity.Builder().show(this.context)
                dialog.dismiss()
            }
        }
    }

    /**
     * Builds the name key by appending the name, then a space and the surname, each only when it
     * is not empty. "Ana" and "Ruiz" give "Ana Ruiz", while an empty name with "Ruiz" gives "
     * Ruiz". With no user, the identity gets a fixed name identifier and no email.
     */
    private fun commonClick(): String {
        var nameKey = ""

        val zendeskIdentity = if (user != null) {
            if (user.name.isNotEmpty())
                nameKey = "$nameKey${user.name}"
            if (user.surname.isNotEmpty())
                nameKey = "$nameKey ${user.surname}"
            AnonymousIdentity.Builder().withNameIdentifier(nameKey).withEmailIdentifier(user.email).build()
        } else {
            AnonymousIdentity.Builder().withNameIdentifier("Braririo Android ticket").build()
        }

        ZendeskConfig.INSTANCE.setIdentity(zendeskIdentity)

        return nameKey
    }
}
