/*
 * Shows four buttons for choosing who the booking was done with, and mirrors the view model's
 * choice state as each button's stroke colour. Clicks only report the choice to the view model.
 * Colours change only when one of two state flows emits: one marks a button selected, the other
 * marks one unselected, and an idle value from either resets all four. Subclasses supply the view
 * model, and the binding made in onCreateView must exist before onViewCreated wires clicks and
 * observers.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.braririo.core.R
import com.braririo.core.databinding.FragmentGiveBookingReviewWithWhomBinding
import com.braririo.core.newApp.presentation.flows.collect
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel
import com.google.android.material.button.MaterialButton

import org.jetbrains.anko.sdk27.coroutines.onClick

abstract class CoreWithWhomCarryOutBookingFragment : Fragment() {

    /**
     * Supplied by subclasses and read on every click and when observation starts, so it must be
     * ready by onViewCreated.
     */
    abstract val viewModel: CoreGiveBookingReviewViewModel
    /**
     * Set in onCreateView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentGiveBookingReviewWithWhomBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentGiveBookingReviewWithWhomBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps need the binding from onCreateView, which is why they run here rather than in
        // onCreate.
        setupSelectNameButtons()
        observeSelectNameState()
    }

    private fun setupSelectNameButtons() {

        // Each handler only forwards the choice; the stroke changes later, when the view model's
        // state flow emits.
        binding.btnCouple
            .onClick {
                viewModel.onSelectCoupleDidActivity()
            }

        binding.btnFriends
            .onClick {
                viewModel.onSelectFriendsDidActivity()
            }

        binding.btnFamilySmallChildren
            .onClick {
                viewModel.onSelectFamilySmallChildrenDidActivity()
            }

        binding.btnFamilyOlderChildren
            .onClick {
                viewModel.onSelectFamilyOlderChildrenDidActivity()
            }
    }

    private fun observeSelectNameState() {

        // A choice value highlights only its own button and leaves the other three as they were.
        // For example, CoupleState followed by FriendsState turns btnFriends coloured without
        // greying btnCouple. Greying the earlier choice is left to the unselect flow or to an idle
        // value.
        collect(viewModel.selectWithWhomDidActivityState) {
            when (it) {
                CoreGiveBookingReviewViewModel.SelectWithWhomDidActivityState.IdleSelectWithWhomDidActivityState -> {
                    setAllColorUnselected()
                }
                CoreGiveBookingReviewViewModel.SelectWithWhomDidActivityState.CoupleState -> {
                    setColorSelected(binding.btnCouple)
                }
                CoreGiveBookingReviewViewModel.SelectWithWhomDidActivityState.FriendsState -> {
                    setColorSelected(binding.btnFriends)
                }
                CoreGiveBookingReviewViewModel.SelectWithWhomDidActivityState.FamilySmallChildrenState -> {
                    setColorSelected(binding.btnFamilySmallChildren)
                }
                CoreGiveBookingReviewViewModel.SelectWithWhomDidActivityState.FamilyOlderChildrenState -> {
                    setColorSelected(binding.btnFamilyOlderChildren)
                }
                else -> Unit
            }
        }

        // Same state type with the opposite effect: each value names the button to grey out, so
        // CoupleState here resets only btnCouple.
        collect(viewModel.unselectWithWhomDidActivityState) {
            when (it) {
                CoreGiveBookingReviewViewModel.SelectWithWhomDidActivityState.IdleSelectWithWhomDidActivityState -> {
                    setAllColorUnselected()
                }
                CoreGiveBookingReviewViewModel.SelectWithWhomDidActivityState.CoupleState -> {
                    setColorUnselected(binding.btnCouple)
                }
                CoreGiveBookingReviewViewModel.SelectWithWhomDidActivityState.FriendsState -> {
                    setColorUnselected(binding.btnFriends)
                }
                CoreGiveBookingReviewViewModel.SelectWithWhomDidActivityState.FamilySmallChildrenState -> {
                    setColorUnselected(binding.btnFamilySmallChildren)
                }
                CoreGiveBookingReviewViewModel.SelectWithWhomDidActivityState.FamilyOlderChildrenState -> {
                    setColorUnselected(binding.btnFamilyOlderChildren)
                }
                else -> Unit
            }
        }
    }

    /**
     * Handles the idle value from either flow by greying every button.
     */
    private fun setAllColorUnselected() {
        setColorUnselected(binding.btnCouple)
        setColorUnselected(binding.btnFriends)
        setColorUnselected(binding.btnFamilySmallChildren)
        setColorUnselected(binding.btnFamilyOlderChildren)
    }

    /**
     * Selection is shown only through the stroke colour; the fill and text are left unchanged.
     */
    private fun setColorSelected(button: MaterialButton) {
        button.setStrokeColorResource(R.color.colorBraririo)
    }

    private fun setColorUnselected(button: MaterialButton) {
        button.setStrokeColorResource(R.color.grey_06)
    }

    companion object {
        /**
         * A compile-time constant that can be read without an instance of the abstract class.
         */
        const val TAG = "CoreWithWhomCarryOutBookingFragment"
    }
}
