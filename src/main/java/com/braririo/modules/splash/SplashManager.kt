/*
 * Runs a timed splash on the activity's toolbar: after the content view has a height, the animated
 * logo slides in and reveals the static logo, the city name fades in and reveals its toolbar copy,
 * then the app bar is resized and the callback runs.
 */
package com.braririo.modules.splash

import android.text.Html
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.ContentFrameLayout
import com.braririo.R
import com.braririo.core.app.presentation.BaseActivity
import com.braririo.kosmo.on
import com.braririo.kosmo.onAnimationEnd
import com.braririo.kosmo.secureWaitForHeight
import com.braririo.kosmo.show
import com.braririo.kosmo.string
import com.braririo.kosmo.toPxIn
import com.braririo.kosmo.updateLayout
import com.braririo.kosmo.visibilityBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun BaseActivity.splash(onSplashFinish: () -> Unit = {}) {

    val tvToolbarLogo = on<TextView>(R.id.tvToolbarLogo, this)
    val tvToolbarCityName = on<TextView>(R.id.tvToolbarCityName, this)
    val tvToolbarLogoAnimated = on<TextView>(R.id.tvToolbarLogoAnimated, this)

    // The predicate returns false for the static logo and city name; each is revealed with show()
    // when its animation ends.
    visibilityBy(listOf(tvToolbarCityName, tvToolbarLogo)) { false }

    val tvCityName = on<TextView>(R.id.tvCityName, this)

    val initialDelay = 900

    val duration = 400

    // Start the animation once the content view has been measured
    on<ContentFrameLayout>(android.R.id.content, this).secureWaitForHeight(this) {

        tvToolbarLogoAnimated.text = Html.fromHtml(getString(R.string.special_code_guide_logo))

        CoroutineScope(Dispatchers.Default).launch {

            delay(initialDelay.toLong())

            // x(44f) sets an absolute position, not an offset; the slide runs from about 900 to
            // 1300 ms after measurement.
            tvToolbarLogoAnimated.animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .x(44.toFloat())
                    .onAnimationEnd { tvToolbarLogo.show() }
                    .setDuration(duration.toLong())

            // animate() returns at once, so this pause starts as the slide begins and the fade
            // starts near 1800 ms.
            delay(initialDelay.toLong())

            CoroutineScope(Dispatchers.Main).launch {
                // E.g. "SAN JOSE" becomes "san jose", then "San jose", then "Sanjose".
                val cityName = string(R.string.city_name).toLowerCase().capitalize().replace(" ", "")
                tvCityName.text = cityName
            }

            tvCityName.animate()
                    .alpha(1f)
                    .onAnimationEnd {

                        tvToolbarCityName.show()

                        CoroutineScope(Dispatchers.Default).launch {

                            // Starts the app bar resize about 2600 ms in, one duration after the
                            // fade ends.
                            delay(duration.toLong())

                            updateLayout(R.id.appBarLayout, AccelerateDecelerateInterpolator(), duration.toLong()) {
                                CoroutineScope(Dispatchers.Main).launch {
                                    // The target height is 56 converted by toPxIn; requestLayout()
                                    // applies the new params.
                                    it.layoutParams.height = 56.toPxIn(this@splash)
                                    it.requestLayout()
                                }
                            }

                            CoroutineScope(Dispatchers.Main).launch {
                                onSplashFinish()
                            }

                        }

                    }
                    .setDuration(duration.toLong())

        }

    }

}
