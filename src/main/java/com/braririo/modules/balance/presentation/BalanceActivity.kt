/*
 * Sets up the balance screen for CoreAbsBalanceActivity by supplying the layout and view
 * references that the base class declares. The user data comes from a CoreRedeemCodeViewModel
 * rather than the base class's auth hook, so callAuthViewModel is left empty. initAuthObserve
 * subscribes to the user first and then asks the view model to refresh it.
 */
package com.braririo.modules.balance.presentation

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braririo.R
import com.braririo.core.modules.balance.presentation.CoreAbsBalanceActivity
import com.braririo.core.modules.balance_code.domain.CoreRedeemCodeViewModel
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.of

class BalanceActivity : CoreAbsBalanceActivity() {

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, BalanceActivity::class.java)
        }
    }

    override val activityLayout: Int = R.layout.activity_balance

    override val imgBack : ImageView by lazy { R.id.imgBack.of(this) }
    override val imgBackground : ImageView by lazy { R.id.imgBackground.of(this) }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these views must only be read from one thread.
     */
    override val containerIntroduceCode : RelativeLayout by lazy(LazyThreadSafetyMode.NONE) { R.id.containerIntroduceCode.of(this) }
    override val amount : TextView by lazy(LazyThreadSafetyMode.NONE) { R.id.amount.of(this) }
    override val currencySymbol : TextView by lazy(LazyThreadSafetyMode.NONE) { R.id.currencySymbol.of(this) }

    /**
     * ViewModelProvider(this) scopes the view model to this activity. If it is a KosmoViewModel,
     * it also gets a lambda that returns this activity.
     */
    private val redeemCodeViewModel: CoreRedeemCodeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(
                CoreRedeemCodeViewModel::class.java).apply {
            if(this is KosmoViewModel) {
                setActivity {
                    this@BalanceActivity
                }
            }
        }
    }

    /**
     * Init auth observe
     */
    override fun initAuthObserve() {
        // The observer follows this activity's lifecycle. It is registered before updateUser so
        // the refreshed user reaches handleUserModel.
        redeemCodeViewModel.user.observe(this, Observer { resource ->
            handleUserModel(resource)
        })

        redeemCodeViewModel.updateUser()
    }

    override fun callAuthViewModel() {
    }
}
