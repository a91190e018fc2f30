/*
 * Lets the user choose how many people of each ticket type, or which group size, to book for one
 * activity schedule, shows the running total price, and adds that choice to the cart. setup()
 * reads the activity and schedule from the intent, requests prices through one view model and
 * observes cart additions through another. The loaded prices fill an optional product type spinner
 * and then either a counter list or a group size spinner. Plus and minus clicks from the adapter
 * update the shared passenger list, the running totalPeople count and the entries' add flags, then
 * refresh the total. The continue button checks the product type, the minimum people and the
 * presence of someone who can book alone before sending the cart request, and a successful
 * addition ends the screen with a result for the caller.
 */
package com.braririo.core.modules.bookings.booking_process_passenger_type.presentation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.coreCurrencyUtils
import com.braririo.core.app.commons.analytics.Params
import com.braririo.core.app.data.models.CoreErrorResponseModel
import com.braririo.core.app.domain.models.Status
import com.braririo.core.app.presentation.activities.DefaultActivity
import com.braririo.core.app.presentation.dialogs.AddToCartSuccessDialogFragment
import com.braririo.core.app.presentation.spinners.SpinnerHintView
import com.braririo.core.modules.availability_activity.domain.GetAvailabilityViewModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.models.BookingGroupType
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.models.BookingPassengerPriceTypeModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.models.BookingPricesModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.data.models.ProductTypeModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.domain.BookingPricesViewModel
import com.braririo.core.modules.bookings.booking_process_passenger_type.presentation.adapters.BookingPricesAdapter
import com.braririo.core.modules.bookings.booking_process_passenger_type.presentation.models.BookingPassengerPriceTypeAdapterModel
import com.braririo.core.modules.bookings.modify_booking.data.models.CoreBookingScheduleModel
import com.braririo.core.modules.cart.domain.CoreAddItemCartViewModel
import com.braririo.core.modules.braririo_activities.data.models.CoreBraririoActivityModel
import com.braririo.core.newApp.presentation.loading.CoreLoadingDialog
import com.braririo.kosmo.capitalize
import com.braririo.kosmo.isNotEmptyKosmo
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.lazyOn
import com.braririo.kosmo.lazyViewModel
import com.braririo.kosmo.of
import com.braririo.kosmo.string
import com.braririo.kosmo.total
import com.google.android.material.button.MaterialButton
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.toast

/**
 * Subclasses only have to supply cartLoadingDialog; the layout, the selection flow and the
 * validation all live in this class.
 */
abstract class CoreBookingProcessPassengerTypeActivity : DefaultActivity() {

    companion object {
        /**
         * Callers must put a CoreBraririoActivityModel under this key and a
         * CoreBookingScheduleModel under KEY_BOOKING_SCHEDULE. obtainExtras casts both without a
         * check, so a missing value or a value of another type throws.
         */
        const val KEY_ACTIVITY = "KEY_ACTIVITY"
        const val KEY_BOOKING_SCHEDULE = "KEY_BOOKING_SCHEDULE"
        /**
         * Set to true in the result intent for both choices of the add-to-cart success dialog.
         */
        const val KEY_FINISH_BOOKING = "KEY_FINISH_BOOKING"
        /**
         * Operation codes that the minus and plus callbacks pass to handlePassengers.
         */
        private const val SUBTRACT = -1
        private const val ADD = 1
    }

    private lateinit var adapter: BookingPricesAdapter
    private lateinit var activity: CoreBraririoActivityModel
    private lateinit var bookingSchedule: CoreBookingScheduleModel
    private lateinit var bookingPrices: BookingPricesModel
    /**
     * Ticket types of the current product type, rebuilt by each showTypePassengers call.
     */
    private lateinit var ticketTypes: List<BookingPassengerPriceTypeModel>
    /**
     * Set automatically when there is only one product type. With two or more it stays null until
     * the user picks one, and continue refuses while it is null.
     */
    private var rateProductTypeSelected: ProductTypeModel? = null
    /**
     * Shared between the adapter and the click handlers, whose entries are changed in place. It is
     * null before individual prices load, and in group mode until a size is chosen.
     */
    private var passengersPriceType: MutableList<BookingPassengerPriceTypeAdapterModel>? = null
    /**
     * Running sum of people across passengersPriceType. It goes up or down by one per click, drops
     * by a removed entry's people, and is set to 1 in group mode.
     */
    private var totalPeople = 0

    private val iconToolbar: ImageView by lazy { R.id.iconToolbar.of(this) }
    private val tvToolbarTitle: TextView by lazy { R.id.tvToolbarTitle.of(this) }
    private val containerLoading: FrameLayout by lazy { R.id.containerLoading.of(this) }
    private val bookingPricesViewModel: BookingPricesViewModel by lazyViewModel()
    private val getAvailabilityViewModel: GetAvailabilityViewModel by lazyViewModel()
    private val addItemCartViewModel: CoreAddItemCartViewModel by lazyViewModel()

    private val recyclerTypePassengerPrices: RecyclerView by R.id.recyclerTypePassengerPrices.lazyOn(this)
    private val btnContinue: MaterialButton by R.id.btnContinue.lazyOn(this)
    private val containerTypeActivity: LinearLayout by R.id.containerTypeActivity.lazyOn(this)
    private val spinnerTypeActivity: SpinnerHintView by R.id.spinnerTypeActivity.lazyOn(this)
    private val containerPricesGroup: LinearLayout by R.id.containerPricesGroup.lazyOn(this)
    private val spinnerPricesGroup: SpinnerHintView by R.id.spinnerPricesGroup.lazyOn(this)
    private val containerTotalPrice: LinearLayout by R.id.containerTotalPrice.lazyOn(this)
    private val tvTotalPrice: TextView by R.id.tvTotalPrice.lazyOn(this)

    override val activityLayout: Int
        get() = R.layout.activity_booking_process_passenger_type

    /**
     * Its message is set in setup before it can first be shown.
     */
    protected abstract val cartLoadingDialog: CoreLoadingDialog

    /**
     * obtainExtras must run first: the toolbar and the price request read the lateinit activity
     * and bookingSchedule, which would throw if read before they are assigned.
     */
    override fun setup() {
        obtainExtras()
        setupCartLoadingDialog()
        initToolbar()
        initBookingPricesViewModel()
        initAddItemCartViewModel()
        initRecycler()
        initButtonContinue()
    }

    private fun setupCartLoadingDialog() {
        cartLoadingDialog.setMessage(string(R.string.UPDATING_THE_CART))
    }

    private fun initToolbar() {
        // The title is the capitalized, formatted schedule date, followed by ", " and the first
        // time's text when that text is not empty. times must hold at least one entry, or first()
        // throws.
        tvToolbarTitle.text = CoreManager.dateUtils.formatDateFromText(bookingSchedule.date.toString()).capitalize().let { date ->
            if (bookingSchedule.times.first().getTimeText().isNotEmptyKosmo()) {
                "$date, ${bookingSchedule.times.first().getTimeText()}"
            } else {
                date
            }
        }

        iconToolbar.onClick {
            onBackPressed()
        }
    }

    private fun obtainExtras() {
        activity = getExtra(KEY_ACTIVITY) as CoreBraririoActivityModel
        bookingSchedule = getExtra(KEY_BOOKING_SCHEDULE) as CoreBookingScheduleModel
    }

    private fun initRecycler() {
        initAdapter()

        recyclerTypePassengerPrices.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerTypePassengerPrices.adapter = adapter
    }

    private fun initAdapter() {
        // The adapter reports each minus or plus tap with the tapped entry and its position in the
        // list.
        adapter = BookingPricesAdapter(this, this::onClickMinus, this::onClickPlus)
    }

    private fun initButtonContinue() {
        btnContinue.onClick {

            // Every path below ends in a hideLoading call, either the shared one at the end or the
            // early one in the no-adult branch.
            showLoading()

            when {
                // Reached when there are two or more product types and none has been picked from
                // the spinner.
                rateProductTypeSelected == null -> {
                    val errorRateProductType = string(R.string.type_of_activity)
                    crash?.recordException(errorRateProductType)
                    toast(errorRateProductType)
                }

                // Example: with minPaxPerBooking 3 and totalPeople 2, this branch shows the
                // minimum-people warning and nothing is sent.
                canBookWithMinPeople().not() -> {
                    val minPaxWarning = string(
                        R.string.book_activity_minimum_people_required,
                        activity.minPaxPerBooking
                    )
                    crash?.recordException(minPaxWarning)
                    toast(minPaxWarning)
                }

                // Only this branch sends a request; the cart observer then shows the success
                // dialog or an error.
                hasAdults() -> {
                    showCartLoading()
                    addItemToCart()
                }

                // Elvis binds tighter than >, so this reads (sum ?: 0) > 0. It is true when people
                // were chosen, but none of them belong to ticket types that can book alone.
                passengersPriceType?.sumBy { it.people } ?: 0 > 0 -> {
                    val noAdultTicketTypeSelectedError = string(R.string.book_without_adult)
                    crash?.recordException(noAdultTicketTypeSelectedError)
                    toast(noAdultTicketTypeSelectedError)
                    hideLoading()
                    // Hides the loading itself, because returning skips the shared hideLoading
                    // below.
                    return@onClick
                }

                else -> {
                    // Nobody has been chosen, or group mode has no size selected yet.
                    val noTicketTypeSelectedError = string(R.string.select_the_number_of_people)
                    crash?.recordException(noTicketTypeSelectedError)
                    toast(noTicketTypeSelectedError)
                }
            }

            hideLoading()
        }
    }

    /**
     * Returns true when no minimum is configured (minPaxPerBooking 0 or less) or when totalPeople
     * reaches it.
     */
    private fun canBookWithMinPeople(): Boolean {
        if (hasMinPeopleRequired()) {
            if (activity.minPaxPerBooking > totalPeople) return false
        }

        return true
    }

    private fun hasMinPeopleRequired(): Boolean {
        return activity.minPaxPerBooking > 0
    }

    /**
     * Counts only people in entries that can book alone; a null list yields false.
     */
    private fun hasAdults(): Boolean {
        passengersPriceType?.let { list ->
            return list.filter {
                it.canBookAlone
            }.sumBy { it.people } > 0
        }

        return false
    }

    /**
     * The !! operators depend on the continue checks: the first branch rules out a null product
     * type, and hasAdults is only true for a non-null list. toList hands over a new list holding
     * the same entries.
     */
    private fun addItemToCart() {
        addItemCartViewModel.setRequest(
            activity,
            rateProductTypeSelected!!,
            bookingSchedule,
            passengersPriceType!!.toList()
        )
    }

    /**
     * Shown on a cart LOADING status and before a cart request. Every cart result branch hides it.
     */
    fun showCartLoading() {
        cartLoadingDialog.show()
    }

    fun hideCartLoading() {
        cartLoadingDialog.hide()
    }

    private fun onClickMinus(passengerPriceType: BookingPassengerPriceTypeAdapterModel, position: Int) {
        handlePassengers(passengerPriceType, position, SUBTRACT)
    }

    private fun onClickPlus(passengerPriceType: BookingPassengerPriceTypeAdapterModel, position: Int) {
        handlePassengers(passengerPriceType, position, ADD)
    }

    /**
     * Changes the tapped entry's count and totalPeople, recomputes that entry's flags, and then
     * lets checkPassengers spread the limit to the other entries.
     */
    private fun handlePassengers(passengerPriceType: BookingPassengerPriceTypeAdapterModel, position: Int, operation: Int) {
        when (operation) {
            SUBTRACT -> {
                passengerPriceType.people--
                totalPeople--
            }

            ADD -> {
                passengerPriceType.people++
                totalPeople++
            }
        }

        // An entry can be decreased only while it holds at least one person.
        passengerPriceType.canSubtract = passengerPriceType.people > 0
        // Both limits depend only on totalPeople. Example: schedule max 6, bookingPrices.maxPeople
        // 4. With total 3, canAdd is 3<4, true. With total 4, 4<6 holds but 4<4 fails, so canAdd
        // is false.
        if (totalPeople < bookingSchedule.getMaxPeopleAvailable()) {
            passengerPriceType.canAdd = totalPeople < bookingPrices.maxPeople
        } else {
            passengerPriceType.canAdd = false
        }

        checkPassengers(passengerPriceType, position)
    }

    private fun checkPassengers(passengerPriceType: BookingPassengerPriceTypeAdapterModel, position: Int) {
        // Writes the entry back at the adapter position, then sets every entry's canAdd from the
        // shared limit and from whether anyone who can book alone is chosen. Nothing happens when
        // the list is null.
        passengersPriceType?.let { list ->
            list[position] = passengerPriceType

            val totalPeopleCanBookAlone: Int = list.filter { it.canBookAlone }.sumBy { it.people }

            // The tapped entry's canAdd reflects only the shared totalPeople limits, so it decides
            // for all entries.
            if (passengerPriceType.canAdd) {
                if (totalPeopleCanBookAlone > 0) {
                    // Once someone who can book alone is chosen, every ticket type can be
                    // increased.
                    list.forEach { it.canAdd = true }
                    adapter.setData(list)
                } else {
                    // Without such a person, ticket types that cannot book alone stay closed, so
                    // they can't be chosen first.
                    list.filter { it.canBookAlone.not() }.forEach { it.canAdd = false }
                    adapter.setData(list)
                }

            } else {
                // The total limit is reached, so no entry may grow.
                disabledAllCanAdd()
            }
        }

        // The total is refreshed even when the list is null.
        showTotalPrice()
    }

    /**
     * Uses notifyDataSetChanged rather than setData, because the same entry objects were changed
     * in place.
     */
    private fun disabledAllCanAdd() {
        passengersPriceType?.forEach {
            it.canAdd = false
        }

        adapter.notifyDataSetChanged()
    }

    private fun initBookingPricesViewModel() {
        // The observer is registered before setRequest below, so it sees the loading status and
        // the result of that request.
        bookingPricesViewModel.bookingPrices.observe(this@CoreBookingProcessPassengerTypeActivity, Observer {

            when (it.status) {
                Status.LOADING -> showLoading()
                Status.SUCCESS -> {
                    hideLoading()
                    // A success without data ends the handling with nothing shown.
                    val data = it.data ?: return@Observer
                    when (data) {
                        is BookingPricesModel -> {
                            showData(data)
                            return@Observer
                        }
                        is CoreErrorResponseModel -> {
                            // Non-empty server errors are shown with a callback that leaves the
                            // screen. Null or empty errors, and any other data type, fall through
                            // to the generic error below.
                            data.getAllErrors()?.let { error ->
                                if (error.isNotEmpty()) {
                                    showUnknownError({
                                        onBackPressed()
                                    }, error)
                                    return@Observer
                                }
                            }

                        }
                    }

                    showUnknownError()
                    return@Observer
                }
                else -> hideLoading()
            }
        })

        // Prices are requested in the currency code the user chose in shared preferences.
        bookingPricesViewModel.setRequest(
            activity.id,
            bookingSchedule,
            CoreManager.sharedPreferences.currencyCodeSelectedByUser
        )
    }

    private fun initAddItemCartViewModel() {
        addItemCartViewModel.cart.observe(this@CoreBookingProcessPassengerTypeActivity, Observer {
            when (it.status) {
                Status.LOADING -> showCartLoading()

                Status.SUCCESS -> {
                    // Non-null data counts as a successful addition.
                    if (it.data.isNotNull()) {
                        // Analytics are logged only when the activity has a name.
                        activity.name?.let { activityName ->
                            CoreManager.analytics.logAddToCart(
                                Params.AddToCart.Category.ACTIVITY,
                                activityName,
                                activity.urlAbsolute
                            )
                        }

                        showDialogAddCartSuccess()

                        hideCartLoading()
                    } else {
                        hideLoading()
                        hideCartLoading()
                        // The error callback closes the screen when the cart reports that the
                        // schedule is no longer available.
                        showUnknownError({
                            this@CoreBookingProcessPassengerTypeActivity.finish()
                        }, string(R.string.book_activity_not_availability))
                    }
                }

                else -> {
                    // Any status other than loading or success hides both loaders and shows the
                    // generic error.
                    hideLoading()
                    hideCartLoading()
                    showUnknownError()
                }
            }
        })
    }

    /**
     * The two callbacks differ only in the second extra, KEY_BOOK_MORE or KEY_NAVIGATE_TO_CART.
     * Both return RESULT_OK with KEY_FINISH_BOOKING for the caller to read, then finish.
     */
    private fun showDialogAddCartSuccess() {
        AddToCartSuccessDialogFragment(
            this,
            {
                this@CoreBookingProcessPassengerTypeActivity.setLoading(true)

                val intent = Intent().apply {
                    putExtra(KEY_FINISH_BOOKING, true)
                    putExtra("KEY_BOOK_MORE", true)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            },
            {
                this@CoreBookingProcessPassengerTypeActivity.setLoading(true)

                val intent = Intent().apply {
                    putExtra(KEY_FINISH_BOOKING, true)
                    putExtra("KEY_NAVIGATE_TO_CART", true)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        ).show()
    }

    private fun showData(data: BookingPricesModel) {
        bookingPrices = data
        // Sends the whole price model, serialized as JSON, to the crash reporter as a message.
        crash?.sendMessage(CoreManager.gson.toJson(bookingPrices))
        // Must run before showTypePassengers, because with a single product type it sets
        // rateProductTypeSelected, which the passenger list then filters by.
        showTypeActivity(bookingPrices.productTypes)
        showTypePassengers()
    }

    private fun showTypeActivity(productTypes: List<ProductTypeModel>) {
        // Only two or more product types show the spinner; with one, it is chosen silently.
        if (productTypes.isNotEmpty() && productTypes.size >= 2) {
            containerTypeActivity.visibility = View.VISIBLE
            spinnerTypeActivity.setHintText(getString(R.string.type_of_activity))
            spinnerTypeActivity.setDropdownList(productTypes.map { it.text })

            spinnerTypeActivity.setOnItemSelectedListener(object : SpinnerHintView.OnItemSelectedListener {
                override fun onItemSelected(isNothingSelected: Boolean, view: View?, position: Int, item: String?) {
                    if (isNothingSelected.not()) {
                        // Position 0 is the hint, so the index is shifted by one. Example:
                        // position 2 selects productTypes[1].
                        val productTypeList: ProductTypeModel = productTypes[position - 1]
                        refreshPrices(productTypeList)
                    }
                }
            })
        } else {
            rateProductTypeSelected = productTypes[0]
            containerTypeActivity.visibility = View.GONE
        }
    }

    /**
     * Stores the picked product type and rebuilds the passenger list or group sizes for it.
     */
    private fun refreshPrices(productType: ProductTypeModel) {
        this.rateProductTypeSelected = productType
        showTypePassengers()
    }

    /** A ticket type's entry in the passengers' list, with nobody chosen yet. */
    private fun passengerPriceTypeOf(ticketType: BookingPassengerPriceTypeModel) =
        BookingPassengerPriceTypeAdapterModel(
            ticketType.ticketTypeId,
            ticketType.productTypeId,
            ticketType.label,
            ticketType.price,
            ticketType.offerPrice,
            0,
            ticketType.canBookAlone,
            false,
            ticketType.canBookAlone
        )

    private fun showTypePassengers() {
        // Before a spinner pick, the list is built from the first product type, but continue still
        // refuses until one is chosen.
        val productTypeId: Int = rateProductTypeSelected?.id ?: bookingPrices.productTypes.first().id

        ticketTypes = bookingPrices.passengersPricesTypes.filter {
            it.productTypeId == productTypeId
        }

        // Any individualOrGroup value other than these two fills neither list, and only the total
        // is refreshed.
        when (bookingPrices.individualOrGroup) {

            BookingGroupType.INDIVIDUAL.value -> {
                recyclerTypePassengerPrices.visibility = View.VISIBLE

                if (ticketTypes.isNotEmpty()) {
                    recyclerTypePassengerPrices.visibility = View.VISIBLE

                    val list = passengersPriceType
                    // The adapter list is built only once. Later product type changes update the
                    // existing entries in place, matched by ticketTypeId, drop entries the new type
                    // lacks and add its missing ones, so the chosen people counts and the
                    // canAdd/canSubtract flags carry over for shared ticket types.
                    if (list == null || list.isEmpty()) {
                        passengersPriceType = mutableListOf<BookingPassengerPriceTypeAdapterModel>().also {
                            it.addAll(ticketTypes.map { ticketType -> passengerPriceTypeOf(ticketType) })
                        }
                    } else {
                        // filter builds a separate list first, so removing from list inside
                        // forEach does not change the list being iterated. Subtracting keeps
                        // totalPeople equal to the sum of the remaining entries.
                        list.filter { entry -> ticketTypes.none { it.ticketTypeId == entry.ticketTypeId } }.forEach { stale ->
                            totalPeople -= stale.people
                            list.remove(stale)
                        }
                        // Shared ticket types receive the new product type's label, prices and
                        // booking rule, while their people counts stay as they are.
                        ticketTypes.forEach { ticketType ->
                            list.filter {
                                it.ticketTypeId == ticketType.ticketTypeId
                            }.forEach { newPassengerPriceType ->
                                newPassengerPriceType.apply {
                                    this.ticketTypeId = ticketType.ticketTypeId
                                    this.productTypeId = ticketType.productTypeId
                                    this.label = ticketType.label
                                    this.price = ticketType.price
                                    this.offerPrice = ticketType.offerPrice
                                    this.canBookAlone = ticketType.canBookAlone
                                }
                            }
                        }
                        // Ticket types not yet in the list are added with nobody chosen.
                        ticketTypes.filter { ticketType -> list.none { it.ticketTypeId == ticketType.ticketTypeId } }.forEach { ticketType ->
                            list.add(passengerPriceTypeOf(ticketType))
                        }
                    }

                    adapter.setData(passengersPriceType ?: listOf())

                } else {
                    // With no ticket types, the list is hidden and passengersPriceType is left as
                    // it was.
                    recyclerTypePassengerPrices.visibility = View.GONE
                }
            }

            BookingGroupType.GROUP.value -> {
                containerPricesGroup.visibility = View.VISIBLE
                spinnerPricesGroup.visibility = View.VISIBLE
                spinnerPricesGroup.setHintText(getString(R.string.group_size))

                // Clearing the list leaves the total without prices until a size is chosen, so
                // continue reports that nobody is selected.
                passengersPriceType = null
                spinnerPricesGroup.setDropdownList(ticketTypes.map { it.label })
                spinnerPricesGroup.setOnItemSelectedListener(object : SpinnerHintView.OnItemSelectedListener {
                    override fun onItemSelected(isNothingSelected: Boolean, view: View?, position: Int, item: String?) {
                        if (isNothingSelected.not()) {
                            // Same hint offset as the product type spinner: position 1 is
                            // ticketTypes[0]. Selecting a group size replaces the whole list with
                            // one entry of exactly one person, so the total price is that ticket's
                            // total and the people counted for the minimum are that one.
                            ticketTypes[position - 1].let { ticketType ->
                                passengersPriceType = mutableListOf<BookingPassengerPriceTypeAdapterModel>().also {
                                    it.add(
                                        BookingPassengerPriceTypeAdapterModel(
                                            ticketType.ticketTypeId,
                                            ticketType.productTypeId,
                                            ticketType.label,
                                            ticketType.price,
                                            ticketType.offerPrice,
                                            1,
                                            ticketType.canBookAlone,
                                            false,
                                            false
                                        )
                                    )
                                }
                                // Assigned rather than incremented, because the list now holds
                                // exactly one person.
                                totalPeople = 1

                                showTotalPrice()
                            }
                        }
                    }
                })

            }
        }

        // Refreshes the total for whichever branch ran, including when no branch ran.
        showTotalPrice()
    }

    /**
     * Sums every entry's totalPrice and shows it with the current currency symbol.
     */
    private fun showTotalPrice() {
        // A null list gives an empty price list.
        val prices: List<Double> = passengersPriceType?.map {
            it.totalPrice
        } ?: listOf()

        val totalPrice: Double = prices.total()

        // The total row becomes visible on the first call and stays visible.
        containerTotalPrice.visibility = View.VISIBLE
        tvTotalPrice.text = with(CoreManager.priceUtils) {
            formatPriceWithCurrencySymbol(
                totalPrice,
                coreCurrencyUtils.getCurrentCurrencySymbol()
            )
        }
    }
}
