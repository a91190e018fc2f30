/*
 * Extension functions that attach a cart badge, made of a container, an icon and a count label, to
 * an activity, a fragment or any view and keep it driven by CartManager. The activity and fragment
 * variants find their root view and pass it, with themselves as lifecycle owner, to the View
 * variant, which does the work. That variant builds a CartView from the three ids and the style
 * resources, adds it to CartManager.views until the owner is destroyed, and renders it right away
 * and on each later cart change. Style parameters default in a chain, so callers may pass only the
 * four base resources.
 */
@file:JvmName("CartManagerKt")

package com.braririo.core.app.commons.cart

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.braririo.core.app.presentation.fragments.CoreBaseFragment
import com.braririo.core.newApp.presentation.activities.AbsActivity
import com.braririo.kosmo.of
import com.braririo.kosmo.on
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Example of the default chain with only the four required styles: backgroundSelected and
 * textBackgroundSelected become backgroundWithData, textBackgroundWithData becomes
 * backgroundDefault, imgColorDefault and imgColorSelected become textColorDefault, and
 * textColorSelected and imgColorWithData become textColorWithData.
 */
fun <T: AbsActivity> T.prepareCart(@IdRes container: Int,
                                   @IdRes imageId: Int,
                                   @IdRes badgeId: Int,
                                   @DrawableRes backgroundDefault: Int,
                                   @DrawableRes backgroundWithData: Int,
                                   @DrawableRes backgroundSelected: Int = backgroundWithData,
                                   @ColorRes textColorDefault: Int,
                                   @ColorRes textColorWithData: Int,
                                   @ColorRes textColorSelected: Int = textColorWithData,
                                   @DrawableRes textBackgroundWithData: Int = backgroundDefault,
                                   @DrawableRes textBackgroundSelected: Int = backgroundSelected,
                                   @ColorRes imgColorDefault: Int = textColorDefault,
                                   @ColorRes imgColorWithData: Int = textColorWithData,
                                   @ColorRes imgColorSelected: Int =imgColorDefault,
                                   hideOnEmpty: Boolean = false,
                                   navigateToCart: (Int) -> Unit= {}) {
        // The activity must be an AppCompatActivity or the cast throws; if the content root lookup
        // gives null, no badge is set up.
        on<View>(android.R.id.content,this as AppCompatActivity)?.let{
        it.prepareCart(
            this as LifecycleOwner,
            container,imageId,badgeId, backgroundDefault, backgroundWithData,
            backgroundSelected,textColorDefault, textColorWithData, textColorSelected,
            textBackgroundWithData, textBackgroundSelected, imgColorDefault,
            imgColorWithData, imgColorSelected, hideOnEmpty, navigateToCart)
        }
}

/**
 * Same parameters and defaults as the activity variant; the fragment itself is the lifecycle
 * owner.
 */
fun <T: CoreBaseFragment> T.prepareCart(@IdRes container: Int,
                                        @IdRes imageId: Int,
                                        @IdRes badgeId: Int,
                                        @DrawableRes backgroundDefault: Int,
                                        @DrawableRes backgroundWithData: Int,
                                        @DrawableRes backgroundSelected: Int = backgroundWithData,
                                        @ColorRes textColorDefault: Int,
                                        @ColorRes textColorWithData: Int,
                                        @ColorRes textColorSelected: Int = textColorWithData,
                                        @DrawableRes textBackgroundWithData: Int = backgroundDefault,
                                        @DrawableRes textBackgroundSelected: Int = backgroundSelected,
                                        @ColorRes imgColorDefault: Int = textColorDefault,
                                        @ColorRes imgColorWithData: Int = textColorWithData,
                                        @ColorRes imgColorSelected: Int =imgColorDefault,
                                        hideOnEmpty: Boolean = false,
                                        navigateToCart: (Int) -> Unit= {}) {
        // A fragment without a view yet sets nothing up, so this must run once the view exists.
        this.view?.let{
            it.prepareCart(
                this as LifecycleOwner,
                container,imageId,badgeId, backgroundDefault, backgroundWithData,
                backgroundSelected,textColorDefault, textColorWithData, textColorSelected,
                textBackgroundWithData, textBackgroundSelected, imgColorDefault,
                imgColorWithData, imgColorSelected, hideOnEmpty, navigateToCart)
        }
}

/**
 * Ids are looked up under this view; the entry is registered before the first render below so that
 * render reaches it.
 */
fun <T: View> T.prepareCart(lifecycleOwner: LifecycleOwner,
                            @IdRes container: Int,
                            @IdRes imageId: Int,
                            @IdRes badgeId: Int,
                            @DrawableRes backgroundDefault: Int,
                            @DrawableRes backgroundWithData: Int,
                            @DrawableRes backgroundSelected: Int = backgroundWithData,
                            @ColorRes textColorDefault: Int,
                            @ColorRes textColorWithData: Int,
                            @ColorRes textColorSelected: Int = textColorWithData,
                            @DrawableRes textBackgroundWithData: Int = backgroundDefault,
                            @DrawableRes textBackgroundSelected: Int = backgroundSelected,
                            @ColorRes imgColorDefault: Int = textColorDefault,
                            @ColorRes imgColorWithData: Int = textColorWithData,
                            @ColorRes imgColorSelected: Int =imgColorDefault,
                            hideOnEmpty: Boolean = false,
                            navigateToCart: (Int) -> Unit= {}
                         ){
    with(CartView()){
        // Each id must resolve to a view of the cast type, otherwise a ClassCastException is
        // thrown.
        internalContainerCart = on(container, this@prepareCart) as ViewGroup
        internalTvCart = on(badgeId, this@prepareCart) as TextView
        internalIvCart = on(imageId, this@prepareCart) as ImageView
        this.hideOnEmpty = hideOnEmpty

        // The callback receives the current item count, or 0 when the LiveData has no value yet.
        containerCart.onClick { navigateToCart(CartManager.cartData.value?.totalItems?:0) }
        this.backgroundDefault = backgroundDefault
        this.backgroundWithData = backgroundWithData
        this.backgroundSelected = backgroundSelected
        this.textColorDefault = textColorDefault
        this.textColorWithData = textColorWithData
        this.textColorSelected = textColorSelected
        this.textBackgroundWithData = textBackgroundWithData
        this.textBackgroundSelected = textBackgroundSelected
        this.imgColorDefault = imgColorDefault
        this.imgColorWithData = imgColorWithData
        this.imgColorSelected = imgColorSelected

        // Every call registers another entry until lifecycleOwner is destroyed, and each cart
        // change restyles all of them.
        CartManager.views += this
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) CartManager.views -= this
        })
    }

    // Must precede the cartData reads below, since the LiveData behind it is created only here or
    // on an earlier cart access.
    CartManager.startCart()
    // This observer is bound to lifecycleOwner and detached when it is destroyed; one more is
    // added per call.
    CartManager.cartData.observe(lifecycleOwner) {
        CartManager.processView(it)
        // processView restyles every registered entry, then badgeWithData reapplies selection
        // styling only to the entry whose container is the view found by the container id.
        CartManager.badgeWithData(of(container, this) as ViewGroup, CartManager.selected)
    }

    // Renders at once with the current value, because the observer only receives it once the owner
    // is at least started.
    CartManager.cartData.value?.let{
        CartManager.processView(it)
        CartManager.badgeWithData(of(container, this) as ViewGroup, CartManager.selected)
    }
}
