/*
 * Supplies the card-editing base activity with its layout, its lazily looked-up views and an auth
 * view model scoped to this activity. A caller builds the launch intent with a focus flag. The two
 * overrides pass user updates and auth calls from that single view model to the base class's
 * handlers.
 */
package com.braririo.modules.edit_cards.presentation

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braririo.R
import com.braririo.core.modules.cards.presentation.CoreAbsEditCardsActivity
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.of
import com.braririo.modules.user.domain.AuthViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EditCardsActivity : CoreAbsEditCardsActivity() {
    companion object {
        fun getCallingIntent(
                context: Context,
                focusOn: Boolean
        ): Intent {
            val intent = Intent(context, EditCardsActivity::class.java)

            // Any reader of this extra must use the same key string.
            intent.putExtra("KEY_FOCUS_ON", focusOn)

            return intent
        }
    }

    // Kosmo view models get a provider of the hosting activity
    private val authViewModel: AuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val activity: AppCompatActivity = this
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes.
        val model = ViewModelProvider(activity).get(AuthViewModel::class.java)
        // Models that are not KosmoViewModel are returned unchanged.
        if (model is KosmoViewModel) {
            model.setActivity { activity }
        }
        model
    }

    /**
     * Each view is resolved only on its first access, not at construction.
     */
    override val imgBack: ImageView by lazy {
        of(R.id.imgBack, this)
    }
    override val imgSave: ImageView by lazy {
        of(R.id.imgSave, this)
    }
    override val inputCard: TextInputLayout by lazy {
        of(R.id.inputCard, this)
    }
    override val edtCard: TextInputEditText by lazy {
        of(R.id.edtCard, this)
    }

    override fun initAuthObserve() {
        // Observing with this activity as owner ties delivery to its lifecycle.
        authViewModel.user.observe(this, Observer { user ->
            handleUserModel(user)
        })
    }

    override fun callAuthViewModel() {
        handleCallAuthViewModel(authViewModel)
    }

    override val activityLayout: Int = R.layout.activity_edit_cards

}
