/*
 * Shows an edited booking beside its original, lists every field that differs, and sends a modify
 * request built during the same comparison. The screen gets both booking snapshots as intent
 * extras; setup reads them, computes the differences into the adapter, and fills
 * bookingChangesRequest as a side effect. The save button only hands that prepared request to the
 * view model. The view model's hasBeenModified observable then drives the loading state, the
 * success result and the error display. A response with no errors returns RESULT_OK and finishes
 * the screen; otherwise each error message is shown as a toast and the screen stays open.
 */
package com.braririo.core.modules.confirm_booking_changes.presentation

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.braririo.core.R
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.commons.date.CoreDateUtilsImpl
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.modules.booking_activity_detail.data.model.CoreBookingActivityDetailModel
import com.braririo.core.modules.confirm_booking_changes.data.api.ChangesBookingRequestModel
import com.braririo.core.modules.confirm_booking_changes.data.api.ModifyBookingActivityResponseModel
import com.braririo.core.modules.confirm_booking_changes.domain.ModifyBookingActivityViewModel
import com.braririo.kosmo.KosmoViewModel
import com.braririo.kosmo.of
import com.google.android.material.button.MaterialButton
import kotlin.LazyThreadSafetyMode

class CoreConfirmBookingChangesActivity : DefaultActivity() {

    companion object {
        private const val KEY_BOOKING_ACTIVITY_DETAIL_ORIGINAL = "KEY_BOOKING_ACTIVITY_DETAIL_ORIGINAL"
        private const val KEY_BOOKING_ACTIVITY_DETAIL_COPY = "KEY_BOOKING_ACTIVITY_DETAIL_COPY"

        const val KEY_MODIFY_BOOKING_ERRORS: String = "KEY_MODIFY_BOOKING_ERRORS"

        /**
         * Both snapshots go into the intent under private keys that obtainExtras reads back, so
         * the key constants must stay the same on both sides.
         */
        fun getCallingIntent(context: Context, bookingOriginal: CoreBookingActivityDetailModel, bookingCopy: CoreBookingActivityDetailModel) =
            Intent(context, CoreConfirmBookingChangesActivity::class.java).apply {
                putExtra(KEY_BOOKING_ACTIVITY_DETAIL_ORIGINAL, bookingOriginal)
                putExtra(KEY_BOOKING_ACTIVITY_DETAIL_COPY, bookingCopy)
            }
    }

    private lateinit var bookingOriginal: CoreBookingActivityDetailModel
    private lateinit var bookingCopy: CoreBookingActivityDetailModel
    /**
     * Built in obtainBookingChanges during setup and read only by onSaveChanges, so it is always
     * initialised before the save button can be pressed.
     */
    private lateinit var bookingChangesRequest: ChangesBookingRequestModel

    /**
     * Created on first access, which happens at the end of setup when the observer is attached.
     * When the instance is a KosmoViewModel, it is given a lambda that returns this activity.
     */
    private val modifyBookingViewModel: ModifyBookingActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(ModifyBookingActivityViewModel::class.java).apply {
            if (this is KosmoViewModel) {
                setActivity {
                    this@CoreConfirmBookingChangesActivity
                }
            }
        }
    }

    //VIEWS
    private val containerLoading: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { R.id.containerLoading.of(this) }
    /**
     * Each view is looked up on first use, which happens only inside setup, after the layout has
     * been inflated.
     */
    private val tvToolbarTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { R.id.tvToolbarTitle.of(this) }
    private val iconToolbar: ImageView by lazy(LazyThreadSafetyMode.NONE) { R.id.iconToolbar.of(this) }
    private val recyclerBookingChanges: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { R.id.recyclerBookingChanges.of(this) }
    private val btnSaveChanges: MaterialButton by lazy(LazyThreadSafetyMode.NONE) { R.id.btnSaveChanges.of(this) }

    @get:LayoutRes
    override val activityLayout: Int = R.layout.activity_confirm_changes

    /**
     * Created in initRecyclerBookingChanges; showBookingChanges depends on it already existing.
     */
    private lateinit var bookingChangesAdapter: BookingChangesAdapter

    /**
     * The order matters: the extras must be read before the differences are computed, the adapter
     * must exist before setData, and the request must be built before the save button can send it.
     */
    override fun setup() {
        initToolbar()
        obtainExtras()
        initRecyclerBookingChanges()
        showBookingChanges()
        initBtnSaveChanges()
        initModifyBookingViewModel()
    }

    private fun initToolbar() {
        tvToolbarTitle.setText(R.string.confirm_changes)

        // The toolbar icon works as a back button.
        iconToolbar.setOnClickListener {
            if (it is ImageView) {
                onBackPressed()
            }
        }
    }

    private fun obtainExtras() {
        // These are unchecked casts, so a missing extra or one of another type throws here and
        // stops setup.
        bookingOriginal = getExtra(KEY_BOOKING_ACTIVITY_DETAIL_ORIGINAL) as CoreBookingActivityDetailModel
        bookingCopy = getExtra(KEY_BOOKING_ACTIVITY_DETAIL_COPY) as CoreBookingActivityDetailModel
    }

    private fun initRecyclerBookingChanges() {
        bookingChangesAdapter = BookingChangesAdapter(this)
        recyclerBookingChanges.adapter = bookingChangesAdapter
    }

    private fun showBookingChanges() {
        val bookingChanges = obtainBookingChanges()
        bookingChangesAdapter.setData(bookingChanges)
    }

    private fun obtainBookingChanges(): MutableList<BookingChangeModel> {
        // The request starts with only the booking id. Each check below then sets its field from
        // the copy when it changed, or from the original otherwise, so every field is filled even
        // when nothing changed.
        bookingChangesRequest = ChangesBookingRequestModel(bookingOriginal.id)

        val bookingChanges = mutableListOf<BookingChangeModel>()

        //BOOKING DATE CHECK
        if (bookingCopy.date.isEqual(bookingOriginal.date).not()) {
            // The two dates are formatted with the same pattern, so the row shows them in a
            // readable form.
            bookingChangesRequest.date = bookingCopy.date
            bookingChanges += BookingChangeModel(
                field = getString(R.string.date),
                originalValue = CoreDateUtilsImpl().transform(bookingOriginal.date, CoreDateUtils.EEEE_DD_MMMM_YYYY_FORMAT),
                newValue = CoreDateUtilsImpl().transform(bookingCopy.date, CoreDateUtils.EEEE_DD_MMMM_YYYY_FORMAT)
            )
        } else {
            bookingChangesRequest.date = bookingOriginal.date
        }

        //BOOKING TIME CHECK
        if (!bookingCopy.time.isNullOrEmpty() && bookingCopy.time != bookingOriginal.time) {
            // A null or empty edited time counts as no change, so the original time is kept in the
            // request and no row is added.
            bookingChangesRequest.time = bookingCopy.time
            bookingChanges += BookingChangeModel(
                field = getString(R.string.hour),
                originalValue = bookingOriginal.time!!,
                newValue = bookingCopy.time!!
            )
        } else {
            bookingChangesRequest.time = bookingOriginal.time
        }

        //BOOKING NAME CHECK
        if (bookingCopy.name != bookingOriginal.name) {
            // Name, surname, email, prefix and phone use plain inequality. Each difference adds
            // one row, in that order.
            bookingChangesRequest.name = bookingCopy.name
            bookingChanges += BookingChangeModel(
                field = getString(R.string.name),
                originalValue = bookingOriginal.name,
                newValue = bookingCopy.name
            )
        } else {
            bookingChangesRequest.name = bookingOriginal.name
        }

        //BOOKING SURNAME CHECK
        if (bookingCopy.surname != bookingOriginal.surname) {
            bookingChangesRequest.surname = bookingCopy.surname
            bookingChanges += BookingChangeModel(
                field = getString(R.string.surname),
                originalValue = bookingOriginal.surname,
                newValue = bookingCopy.surname
            )
        } else {
            bookingChangesRequest.surname = bookingOriginal.surname
        }

        //BOOKING EMAIL CHECK
        if (bookingCopy.email != bookingOriginal.email) {
            bookingChangesRequest.email = bookingCopy.email
            bookingChanges += BookingChangeModel(
                field = getString(R.string.email),
                originalValue = bookingOriginal.email,
                newValue = bookingCopy.email
            )
        } else {
            bookingChangesRequest.email = bookingOriginal.email
        }

        //BOOKING PREFIX CHECK
        if (bookingCopy.phonePrefix != bookingOriginal.phonePrefix) {
            bookingChangesRequest.phonePrefix = bookingCopy.phonePrefix
            bookingChanges += BookingChangeModel(
                field = getString(R.string.prefix),
                originalValue = bookingOriginal.phonePrefix,
                newValue = bookingCopy.phonePrefix
            )
        } else {
            bookingChangesRequest.phonePrefix = bookingOriginal.phonePrefix
        }

        //BOOKING PHONE CHECK
        if (bookingCopy.phone != bookingOriginal.phone) {
            bookingChangesRequest.phone = bookingCopy.phone
            bookingChanges += BookingChangeModel(
                field = getString(R.string.phone),
                originalValue = bookingOriginal.phone,
                newValue = bookingCopy.phone
            )
        } else {
            bookingChangesRequest.phone = bookingOriginal.phone
        }

        //BOOKING ACCOMODATIONS CHECK
        if (bookingCopy.hasAccommodations()) {
            // When the copy has accommodations, its whole list is sent. A row is added only for a
            // copy entry whose textField matches an original entry with a different value.
            // Example: copy [A=2] and original [A=1, B=3] give one row, A: 1 → 2. A copy entry
            // with no matching textField adds no row.
            bookingChangesRequest.accommodations = bookingCopy.accommodations
            for (accommodationCopy in bookingCopy.accommodations!!) {
                for (accommodationOriginal in bookingOriginal.accommodations!!) {
                    if (accommodationCopy.textField == accommodationOriginal.textField &&
                        accommodationCopy.value != accommodationOriginal.value
                    ) {
                        bookingChanges += BookingChangeModel(
                            accommodationOriginal.textField,
                            accommodationOriginal.value,
                            accommodationCopy.value
                        )
                    }
                }
            }
        } else {
            // Otherwise the original accommodations list is sent unchanged.
            bookingChangesRequest.accommodations = bookingOriginal.accommodations
        }

        //BOOKING COMMENTS CHECK
        if (bookingCopy.comments != bookingOriginal.comments) {
            // A null comment and an empty one differ under !=, but orEmpty shows both as blank.
            // For example, original null and copy "" produce a row whose two values are both
            // empty.
            bookingChangesRequest.comments = bookingCopy.comments
            bookingChanges += BookingChangeModel(
                field = getString(R.string.comments),
                originalValue = bookingOriginal.comments.orEmpty(),
                newValue = bookingCopy.comments.orEmpty()
            )
        } else {
            bookingChangesRequest.comments = bookingOriginal.comments
        }

        // The rows follow the order of the checks above. The list is empty when nothing changed,
        // but the request is still fully built.
        return bookingChanges
    }

    private fun initBtnSaveChanges() {
        // Saving is the button's only action; the request itself was already built during setup.
        btnSaveChanges.setOnClickListener {
            if (it is MaterialButton) {
                onSaveChanges()
            }
        }
    }

    private fun onSaveChanges() {
        // Every press hands the same prepared request object to the view model again.
        modifyBookingViewModel.setRequest(bookingChangesRequest)
    }

    private fun initModifyBookingViewModel() {
        modifyBookingViewModel.hasBeenModified.observe(this) {
            // Any status other than LOADING or SUCCESS is shown as an error. SUCCESS expects its
            // data to be present.
            when (it.status) {
                Status.LOADING -> setLoading(true)
                Status.SUCCESS -> showSuccess(it.data!!)
                else -> showError()
            }
        }
    }

    private fun showSuccess(response: ModifyBookingActivityResponseModel) {
        // The loading view is hidden before the response's errors are checked, so it also closes
        // when errors are shown.
        setLoading(false)
        // A null or empty errors list counts as success, and only then is the result returned and
        // the screen closed.
        if (response.errors.isNullOrEmpty()) {
            setResult(
                RESULT_OK,
                Intent().apply {
                    // The extra holds the null or empty errors list from the success check, so
                    // callers reading this key on RESULT_OK get no messages.
                    putExtra(KEY_MODIFY_BOOKING_ERRORS, response.errors)
                })
            this@CoreConfirmBookingChangesActivity.finish()
        } else {
            // When errors are present, each message gets its own short toast. The screen stays
            // open, so the user can press save again.
            response.errors?.forEach {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The generic error is shown without any detail from the failed response.
     */
    private fun showError() {
        setLoading(false)
        showUnknownError()
    }
}
