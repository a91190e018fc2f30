/*
 * Step where the user types the review text. Text changes and focus changes in the field go to the
 * view model, and a focus bus from the view model can pull focus back into the field. The keyboard
 * is hidden whenever the fragment pauses.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.braririo.core.databinding.FragmentGiveBookingReviewTypeReviewBinding
import com.braririo.core.newApp.presentation.flows.collect
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel
import com.braririo.kosmo.hideKeyboard
import com.braririo.kosmo.isKeyboardOpen
import com.braririo.kosmo.onTextChangedFlow

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The review's text. Every change goes to the view model, which enables the next step once the
 * text is not empty.
 */
abstract class CoreTypeReviewFragment<VM : CoreGiveBookingReviewViewModel> : Fragment() {

    abstract val viewModel: VM

    private lateinit var binding: FragmentGiveBookingReviewTypeReviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiveBookingReviewTypeReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEdtBody()
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden on every pause, whether the user leaves the step or the app goes
        // to the background.
        binding.edtBody.hideKeyboard()
    }

    private fun setupEdtBody() {
        // The view model asks for the focus back when the keyboard stays open without it.
        collect(viewModel.onEdtOpinionFocusBus) { focused ->
            if (focused) {
                // A false value is ignored, so the bus can only give focus to the field and never
                // take it away.
                binding.edtBody.requestFocus()
            }
        }

        with(binding.edtBody) {
            // The keyboard state is read at the moment of the focus change and sent along with it.
            setOnFocusChangeListener { _, hasFocus -> viewModel.onFocusChange(hasFocus, isKeyboardOpen()) }

            lifecycleScope.launch {
                // distinctUntilChanged drops a text equal to the one just sent. Typing "a",
                // deleting it and typing "a" again reports "a", then the empty text, then "a", but
                // never the same text twice in a row. Here lifecycleScope is the fragment's scope.
                onTextChangedFlow().distinctUntilChanged().onEach { viewModel.opinionTextChanged(it) }.launchIn(this)
            }
        }
    }

    companion object {
        const val TAG = "CoreTypeReviewFragment"
    }
}
