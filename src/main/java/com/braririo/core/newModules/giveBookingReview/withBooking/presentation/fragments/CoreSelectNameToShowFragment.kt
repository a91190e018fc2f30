/*
 * Shows three buttons for choosing how the reviewer's name appears, and mirrors the view model's
 * choice as button strokes. The two name texts are written into the arguments bundle at
 * construction and read back through getters, so an instance built again from saved state still
 * finds them. After the view is inflated, a click only calls the view model. Two state flows then
 * set the colors: one paints the chosen button in the brand color, the other greys the button its
 * value names, and an idle value from either greys all three. Subclasses supply the view model.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.braririo.core.R
import com.braririo.core.databinding.FragmentGiveBookingReviewSelectNameToShowBinding
import com.braririo.core.newApp.presentation.flows.collect
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel
import com.google.android.material.button.MaterialButton

/**
 * The name shown with the review: the user's name, name and surname, or anonymous. The two name
 * options come from the step and are shown as the buttons' texts; they are kept in the arguments,
 * which the system hands back to the fragment it re-creates.
 */
abstract class CoreSelectNameToShowFragment<VM : CoreGiveBookingReviewViewModel>(
    name: String,
    nameSurname: String
) : Fragment() {

    /**
     * The bundle is set inside the constructor, before the fragment can be attached, which is when
     * setArguments may still be called.
     */
    init {
        arguments = Bundle().apply {
            putString(KEY_NAME, name)
            putString(KEY_NAME_SURNAME, nameSurname)
        }
    }

    /**
     * Read again on every access rather than stored in a field. requireArguments throws if no
     * bundle is set, and a missing key gives an empty string.
     */
    val name: String get() = requireArguments().getString(KEY_NAME).orEmpty()
    val nameSurname: String get() = requireArguments().getString(KEY_NAME_SURNAME).orEmpty()

    abstract val viewModel: VM

    /**
     * Assigned in onCreateView and read by every method below, so using it before the view exists
     * throws.
     */
    private lateinit var binding: FragmentGiveBookingReviewSelectNameToShowBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiveBookingReviewSelectNameToShowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSelectNameButtons()
        // Texts and listeners are set before the flows are collected, so the first emitted state
        // already finds the buttons filled in.
        observeSelectNameState()
    }

    private fun setupSelectNameButtons() {
        binding.btnName.text = name
        binding.btnNameSurname.text = nameSurname

        // Clicks only report the choice; the stroke is redrawn when the state flows emit.
        binding.btnName.setOnClickListener { viewModel.onSelectNameToShow() }
        binding.btnNameSurname.setOnClickListener { viewModel.onSelectNameSurnameToShow() }
        binding.btnAnonymous.setOnClickListener { viewModel.onSelectAnonymousToShow() }
    }

    private fun observeSelectNameState() {
        // A select emission strokes its button in the brand color. The idle state maps to no
        // button, so the elvis branch greys all three instead.
        collect(viewModel.selectNameSurnameState) {
            buttonOf(it)?.setStrokeColorResource(R.color.colorBraririo) ?: setAllColorUnselected()
        }
        // The unselect flow greys the button its value names. An idle value again resets all
        // three.
        collect(viewModel.unselectNameSurnameState) {
            buttonOf(it)?.setStrokeColorResource(R.color.grey_06) ?: setAllColorUnselected()
        }
    }

    /**
     * The idle state has no button.
     */
    private fun buttonOf(state: CoreGiveBookingReviewViewModel.SelectNameSurnameState): MaterialButton? = when (state) {
        CoreGiveBookingReviewViewModel.SelectNameSurnameState.NameState -> binding.btnName
        CoreGiveBookingReviewViewModel.SelectNameSurnameState.NameSurnameState -> binding.btnNameSurname
        CoreGiveBookingReviewViewModel.SelectNameSurnameState.AnonymousState -> binding.btnAnonymous
        CoreGiveBookingReviewViewModel.SelectNameSurnameState.IdleSelectNameSurnameState -> null
    }

    /**
     * Reached from either flow whenever the state is idle, for example before the user has chosen
     * anything.
     */
    private fun setAllColorUnselected() {
        listOf(binding.btnName, binding.btnNameSurname, binding.btnAnonymous).forEach {
            it.setStrokeColorResource(R.color.grey_06)
        }
    }

    companion object {
        const val TAG = "CoreSelectNameToShowFragment"
        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_NAME_SURNAME = "KEY_NAME_SURNAME"
    }
}
