/*
 * Final screen of the review flow. It inflates its binding, hands the see-activities tap to the
 * view model that the concrete subclass supplies, and replays the tick animation on every resume.
 * The fragment keeps no state of its own beyond the binding, which exists only after onCreateView
 * has run.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.braririo.core.databinding.FragmentGiveBookingReviewFinalBinding
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel

/**
 * Last step, shown once the review is sent: a thank-you and a way to see more activities.
 */
abstract class CoreFinalGiveBookingReviewFragment<VM : CoreGiveBookingReviewViewModel> : Fragment() {

    abstract val viewModel: VM

    private lateinit var binding: FragmentGiveBookingReviewFinalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGiveBookingReviewFinalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment does not navigate on its own; what happens next is left to the view model.
        binding.btnSeeActivities.setOnClickListener { viewModel.onClickSeeActivities() }
    }

    override fun onResume() {
        super.onResume()
        // The tick plays each time the page comes into view.
        binding.lottieTick.playAnimation()
    }

    companion object {
        const val TAG = "CoreFinalGiveBookingReviewFragment"
    }
}
