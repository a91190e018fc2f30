/*
 * Concrete redeem-code screen that supplies the abstract core activity with its view models, views
 * and layout. Both view models are created lazily from a ViewModelProvider scoped to this
 * activity, and any that is a KosmoViewModel is given a supplier returning this activity. Views
 * are looked up on first use. initAuthObserve forwards each user emission to handleUserModel.
 */
package com.braririo.modules.balance_code.presentation

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braririo.R
import com.braririo.core.modules.balance_code.domain.CoreRedeemCodeViewModel
import com.braririo.core.modules.balance_code.presentation.CoreAbsRedeemCodeActivity
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.of
import com.braririo.modules.user.domain.AuthViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.LazyThreadSafetyMode

class RedeemCodeActivity : CoreAbsRedeemCodeActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this relies on being first read from a single
     * thread.
     */
    override val authViewModel: AuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val activity = this
        val model = ViewModelProvider(activity).get(AuthViewModel::class.java)
        // Kosmo view models get a reference to the hosting activity
        if (model is KosmoViewModel) {
            model.setActivity { activity }
        }
        model
    }
    /**
     * The provider keeps one instance per activity store across configuration changes, so a
     * recreated activity receives the same model and calls setActivity again with itself.
     */
    override val redeemCodeViewModel: CoreRedeemCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val activity = this
        val model = ViewModelProvider(activity).get(CoreRedeemCodeViewModel::class.java)
        if (model is KosmoViewModel) {
            model.setActivity { activity }
        }
        model
    }

    /**
     * Each view is resolved once through of, on first access, and cached by lazy afterwards.
     */
    override val imgBack: ImageView by lazy { of<ImageView>(R.id.imgBack, this) }
    override val inputCode: TextInputLayout by lazy { of<TextInputLayout>(R.id.inputCode, this) }
    override val edtCode: TextInputEditText by lazy { of<TextInputEditText>(R.id.edtCode, this) }
    override val btnRedeem: MaterialButton by lazy { of<MaterialButton>(R.id.btnRedeem, this) }

    override val activityLayout get() = R.layout.activity_balance_code

    override fun initAuthObserve() {
        // The observer is tied to this activity's lifecycle, so handleUserModel only runs while it
        // is active.
        authViewModel.user.observe(this, Observer {
            handleUserModel(it)
        })
    }

    companion object {
        /**
         * Carries no extras.
         */
        fun getCallingIntent(context: Context) = Intent(context, RedeemCodeActivity::class.java)
    }
}
