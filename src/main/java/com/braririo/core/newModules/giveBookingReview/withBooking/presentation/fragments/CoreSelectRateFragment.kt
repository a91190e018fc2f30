/*
 * First review step, with five rate faces, each made of a Lottie animation and its label.
 * setupRates wires both views of every rate to a single view model call. observeRates subscribes
 * each face to its own state stream, so the view model can light, dim or reset each rate
 * independently. The fragment never compares rates itself; all selection logic sits behind the
 * streams.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.braririo.core.databinding.FragmentGiveBookingReviewSelectRateBinding
import com.braririo.core.newApp.presentation.flows.StateBus
import com.braririo.core.newApp.presentation.flows.collect
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel

/**
 * First step of the review: one of five rates. The view model decides which rate is lit and which
 * are dimmed; a tap only reports the rate.
 */
abstract class CoreSelectRateFragment<VM : CoreGiveBookingReviewViewModel> : Fragment() {

    abstract val viewModel: VM

    private lateinit var binding: FragmentGiveBookingReviewSelectRateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiveBookingReviewSelectRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRates()
        observeRates()
    }

    private fun setupRates() {
        with(binding) {
            // The face and its label choose the same rate.
            listOf(lottieReviewExcellent, tvReviewExcellent).forEach { it.setOnClickListener { viewModel.clickExcellentRate() } }
            listOf(lottieReviewVeryGood, tvReviewVeryGood).forEach { it.setOnClickListener { viewModel.clickVeryGoodRate() } }
            listOf(lottieReviewNormal, tvReviewNormal).forEach { it.setOnClickListener { viewModel.clickNormalRate() } }
            listOf(lottieReviewRegular, tvReviewRegular).forEach { it.setOnClickListener { viewModel.clickRegularRate() } }
            listOf(lottieReviewBad, tvReviewBad).forEach { it.setOnClickListener { viewModel.clickBadRate() } }
        }
    }

    private fun observeRates() {
        // There are five separate streams, and a state on one rate changes only its own face.
        // Moving the choice from one rate to another therefore takes an emission on the old rate's
        // stream and another on the new rate's stream.
        observeRate(viewModel.reviewRateExcellentState, binding.lottieReviewExcellent)
        observeRate(viewModel.reviewRateVeryGoodState, binding.lottieReviewVeryGood)
        observeRate(viewModel.reviewRateNormalState, binding.lottieReviewNormal)
        observeRate(viewModel.reviewRateRegularState, binding.lottieReviewRegular)
        observeRate(viewModel.reviewRateBadState, binding.lottieReviewBad)
    }

    /**
     * Colourful and enabled rates show at full opacity; a disabled rate is dimmed, and one that was
     * picked before stops its animation too.
     */
    private fun observeRate(state: StateBus<CoreGiveBookingReviewViewModel.AnimationRateState>, lottie: LottieAnimationView) {
        collect(state) {
            when (it) {
                CoreGiveBookingReviewViewModel.AnimationRateState.InitialColorful -> {
                    // Only the opacity changes; the animation is neither started nor stopped.
                    lottie.alpha = ALPHA_ENABLED
                }
                CoreGiveBookingReviewViewModel.AnimationRateState.EnableAnimation -> {
                    lottie.alpha = ALPHA_ENABLED
                    // Opacity goes to full first and then the animation plays, so the chosen face
                    // animates visibly.
                    lottie.playAnimation()
                }
                CoreGiveBookingReviewViewModel.AnimationRateState.DisableAnimation -> {
                    // This dims the face without cancelling it, so a face that is already playing
                    // keeps running at 0.3 opacity.
                    lottie.alpha = ALPHA_DISABLED
                }
                CoreGiveBookingReviewViewModel.AnimationRateState.DisableFromEnable -> {
                    // Cancelling and rewinding to progress 0 sends a previously chosen face back
                    // to its first frame before it is dimmed. For example, if Excellent receives
                    // DisableFromEnable, its face stops, rewinds and drops to 0.3 opacity.
                    lottie.cancelAnimation()
                    lottie.progress = 0f
                    lottie.alpha = ALPHA_DISABLED
                }
            }
        }
    }

    companion object {
        const val TAG = "CoreSelectRateFragment"
        /**
         * Both values are in the 0..1 range that View.alpha takes: 1 shows the face fully, and 0.3
         * is the dimmed look.
         */
        private const val ALPHA_ENABLED = 1f
        private const val ALPHA_DISABLED = 0.3f
    }
}
