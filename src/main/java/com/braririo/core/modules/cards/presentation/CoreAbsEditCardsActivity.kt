/*
 * Base screen for editing a card number. Subclasses supply the views, observe the view model and
 * make the API call, while this class handles validation and saving. The save icon and the save
 * menu item both lead to onEditProfile, which fills cardParams before handing off to
 * callAuthViewModel.
 */
package com.braririo.core.modules.cards.presentation

import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import com.braririo.core.R
import com.braririo.core.app.domain.models.CoreResource
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.UnknownErrorDialog
import com.braririo.core.modules.user.data.models.CoreCardModel
import com.braririo.core.modules.user.data.models.CoreUserModel
import com.braririo.core.modules.user.domain.CoreAuthViewModel
import com.braririo.kosmo.hideKeyboard
import com.braririo.kosmo.onTextChanged
import com.braririo.kosmo.resetTextInputLayout
import com.braririo.kosmo.trimmedText
import com.braririo.kosmo.validTextInputEditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

abstract class CoreAbsEditCardsActivity : DefaultActivity() {

    /**
     * Request payload shared with subclasses. The text listener keeps its number in step with
     * edtCard, and onEditProfile sets it again just before callAuthViewModel.
     */
    protected val cardParams = CoreCardModel()
    private var cardModel: CoreCardModel? = null

    // Views

    abstract val imgBack: ImageView
    /**
     * Subclasses must have these views ready when setup runs, since initToolbar and
     * initEditListeners attach listeners to them.
     */
    abstract val imgSave: ImageView
    abstract val inputCard: TextInputLayout
    abstract val edtCard: TextInputEditText

    // SETUP

    override fun setup() {
        initToolbar()
        initAuthObserve()
        initEditListeners()
    }

    // MENU

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    /**
     * The actionSave item from menu_edit_profile starts the same save path as the save icon, and
     * any other item gets the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.actionSave) {
            onEditProfile()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    // TOOLBAR

    private fun initToolbar() {
        imgBack.setOnClickListener {
            if (it is ImageView) onBackPressed()
        }
        imgSave.setOnClickListener {
            if (it is ImageView) {
                onEditProfile()
            }
        }
    }

    // OBSERVABLE

    abstract fun initAuthObserve()

    protected fun handleCallAuthViewModel(authViewModel: CoreAuthViewModel) {
    }

    /**
     * LOADING shows the loading state and ERROR_NETWORK hides it without a dialog. Any other
     * non-success status hides it and shows UnknownErrorDialog only when a message is present.
     */
    protected fun handleUserModel(resource: CoreResource<CoreUserModel>) {
        when (resource.status) {
            Status.LOADING -> setLoading(true)
            Status.ERROR_NETWORK -> setLoading(false)
            Status.SUCCESS -> {
                setLoading(false)

                resource.data?.also { model ->

                }
            }
            else -> {
                setLoading(false)
                resource.message?.also {
                    UnknownErrorDialog(this).apply {
                        errorMessage = it
                        show()
                    }
                }
            }
        }
    }

    // CALL API

    abstract fun callAuthViewModel()

    // FUNCTIONS

    private fun defineValues(params: List<CoreCardModel>) {
        edtCard.setText(params.first().number)
    }

    /**
     * Returns before the API call when the mandatory check fails. The reset beforehand clears an
     * error left on inputCard by an earlier attempt.
     */
    private fun onEditProfile() {
        hideKeyboard()
        inputCard.resetTextInputLayout()

        if (!edtCard.validTextInputEditText(inputCard, R.string.error_mandatory_field)) return

        // Trimming every char up to a space strips spaces, tabs and line breaks at both ends, so "
        // 4111\n" becomes "4111".
        cardParams.number = edtCard.text!!.toString().trim { it <= ' ' }

        callAuthViewModel()
    }

    override fun onSupportNavigateUp() = true.also { onBackPressed() }

    // LISTENERS

    private fun initEditListeners() {
        // Each edit writes the trimmed text into cardParams, even if save is never pressed.
        edtCard.onTextChanged {
            it.also { event -> cardParams.number = event.trimmedText() }
        }
    }

    companion object {
        const val KEY_FOCUS_ON = "KEY_FOCUS_ON"
        const val KEY_FOCUS_NOTHING = -1
    }
}
