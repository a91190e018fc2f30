/*
 * Shows a country spinner and a city text field and forwards each user action to a view model that
 * subclasses supply. onCreateView inflates the binding that every later method uses. onViewCreated
 * then wires spinner selections and city text changes into the view model. onResume and onPause
 * show and hide the keyboard on the city field.
 */
package com.braririo.core.newModules.giveBookingReview.withBooking.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.braririo.core.R
import com.braririo.core.databinding.FragmentGiveBookingReviewWhereLiveBinding
import com.braririo.core.newApp.presentation.flows.collect
import com.braririo.core.newModules.giveBookingReview.withBooking.presentation.viewModels.CoreGiveBookingReviewViewModel
import com.braririo.kosmo.hideKeyboard
import com.braririo.kosmo.onKeyboardPressEnter
import com.braririo.kosmo.onTextChangedFlow
import com.braririo.kosmo.showKeyboard
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.jetbrains.anko.sdk27.coroutines.onItemSelectedListener

/**
 * The country names are kept in the arguments, which the system hands back to the fragment it
 * re-creates.
 */
abstract class CoreWhereLiveFragment(countryNames: List<String>) : Fragment() {

    init {
        arguments = Bundle().apply { putStringArrayList(KEY_COUNTRY_NAMES, ArrayList(countryNames)) }
    }

    /**
     * The list is read again from the arguments on every access, and an absent key yields an empty
     * list.
     */
    val countryNames: List<String> get() = requireArguments().getStringArrayList(KEY_COUNTRY_NAMES).orEmpty()

    abstract val viewModel: CoreGiveBookingReviewViewModel

    companion object {
        const val TAG = "CoreWhereLiveFragment"
        private const val KEY_COUNTRY_NAMES = "KEY_COUNTRY_NAMES"
    }

    /**
     * Any access before onCreateView has run throws, because the lateinit binding is not yet set.
     */
    private lateinit var binding: FragmentGiveBookingReviewWhereLiveBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGiveBookingReviewWhereLiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupSpinner()
        setupEdtCity()
    }

    override fun onResume() {
        super.onResume()
        binding.edtCity.showKeyboard()
    }

    override fun onPause() {
        super.onPause()
        binding.edtCity.hideKeyboard()
    }

    private fun setupSpinner() {
        with (binding.spinnerCountry) {
            // The spinner entries come from the countries_names resource array, so the position
            // sent to the view model is an index into that array.
            adapter = ArrayAdapter.createFromResource(requireContext(), R.array.countries_names, android.R.layout.simple_spinner_item)

            onItemSelectedListener {
                onItemSelected { _, _, position, _ ->
                    viewModel.onCountrySelected(position)
                }

                onNothingSelected {
                    // When nothing is selected, index 0 (the first resource entry) is reported.
                    viewModel.onCountrySelected(0)
                }
            }
        }
    }

    private fun setupEdtCity() {
        // Only true emissions move focus to the city field, and false ones leave the focus
        // unchanged.
        collect(viewModel.onEdtCityFocusBus) { focused ->
            if (focused) {
                binding.edtCity.requestFocus()
            }
        }

        with (binding.edtCity) {
            lifecycleScope.launch {
                // This runs in the fragment's lifecycleScope, so it lasts until the fragment is
                // destroyed. distinctUntilChanged drops an emission that equals the one just
                // before it.
                onTextChangedFlow().distinctUntilChanged().onEach { viewModel.cityTextChanged(it) }.launchIn(this)
            }

            onKeyboardPressEnter { viewModel.onClickNextStep() }
        }
    }

}
