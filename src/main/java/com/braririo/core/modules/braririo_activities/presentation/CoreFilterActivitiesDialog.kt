/*
 * Runs a full-screen filter dialog for activities, with date shortcuts, a custom date range, price
 * and duration range bars, and category and service checkboxes, all writing into one shared
 * CoreFilterRequestModel. setup attaches the listeners first. setData then draws the bars and
 * checkboxes from the request and stores its first min/max values as defaults that checkbox
 * changes write back. Most user changes update the request, call a FilterActivitiesCallback method
 * and show a spinner that stays until the host calls setSizeActivities. After each change the
 * active filters are counted and sent through setNumberOfFilters; the reset link and cancelling
 * both go through resetFilters.
 */
package com.braririo.core.modules.braririo_activities.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.appyvet.materialrangebar.RangeBar
import com.braririo.core.R
import com.braririo.core.app.CoreManager
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.commons.date.formatDateText
import com.braririo.core.app.commons.extensions.buildDuration
import com.braririo.core.app.commons.extensions.buildPriceTextSymbol
import com.braririo.core.app.presentation.dialogs.CoreBaseDialogFullScreen
import com.braririo.core.modules.categories.data.CoreCategoryModel
import com.braririo.core.modules.braririo_activities.domain.CoreFilterRequestModel
import com.braririo.core.modules.services.data.CoreServiceModel
import com.braririo.kosmo.color
import com.braririo.kosmo.drawable
import com.braririo.kosmo.gone
import com.braririo.kosmo.goneFastAnimated
import com.braririo.kosmo.isNotNull
import com.braririo.kosmo.of
import com.braririo.kosmo.showFastAnimated
import com.braririo.kosmo.then
import com.braririo.kosmo.toPxIn
import com.braririo.kosmo.visible
import org.jetbrains.anko.textColor
import org.joda.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.floor

/**
 * The request is mutated in place by every control, so the caller's instance sees each change;
 * setRequest swaps in another instance.
 */
class CoreFilterActivitiesDialog(context : Context, private var request : CoreFilterRequestModel, private val callback: FilterActivitiesCallback)  :  CoreBaseDialogFullScreen(context) {

    /**
     * Views resolve on first use with LazyThreadSafetyMode.NONE, which has no synchronisation, so
     * touch them only from the main thread.
     */
    private val btnSeeActivities  by lazy(LazyThreadSafetyMode.NONE) { of<Button>(R.id.btnSeeActivities,view) }
    private val progressTotalActivities  by lazy(LazyThreadSafetyMode.NONE) { of<ProgressBar>(R.id.progressTotalActivities,view) }
    private val tvResetFilters by lazy(LazyThreadSafetyMode.NONE) { of<TextView>(R.id.tvResetFilters,view) }

    private val containerCategories by lazy(LazyThreadSafetyMode.NONE) { of<LinearLayout>(R.id.containerCategories,view) }
    private val linearCategories by lazy(LazyThreadSafetyMode.NONE) { of<LinearLayout>(R.id.linearCategories,view) }
    private val containerServices by lazy(LazyThreadSafetyMode.NONE) { of<LinearLayout>(R.id.containerServices,view) }
    private val linearServices by  lazy(LazyThreadSafetyMode.NONE) {of<LinearLayout>(R.id.linearServices,view)}
    private val containerRangePrice by lazy(LazyThreadSafetyMode.NONE) { of<LinearLayout>(R.id.containerRangePrice,view) }
    private val tvMinPrice by  lazy(LazyThreadSafetyMode.NONE) {of<TextView>(R.id.tvMinPrice,view) }
    private val tvMaxPrice by  lazy(LazyThreadSafetyMode.NONE) {of<TextView>(R.id.tvMaxPrice,view) }
    private val containerDuration by lazy(LazyThreadSafetyMode.NONE) { of<LinearLayout>(R.id.containerDuration,view) }
    private val tvMinDuration by  lazy(LazyThreadSafetyMode.NONE) {of<TextView>(R.id.tvMinDuration,view)}
    private val tvMaxDuration by lazy(LazyThreadSafetyMode.NONE) { of<TextView>(R.id.tvMaxDuration,view) }
    private val rangePrice by lazy(LazyThreadSafetyMode.NONE) { of<RangeBar>(R.id.rangePrice,view) }
    private val rangeDuration by lazy(LazyThreadSafetyMode.NONE) {of<RangeBar>(R.id.rangeDuration,view)}
    private val iconToolbar by  lazy(LazyThreadSafetyMode.NONE) {of<ImageView>(R.id.iconToolbar,view) }

    private val btnToday by lazy(LazyThreadSafetyMode.NONE) { of<TextView>(R.id.tvToday, view) }
    private val btnTomorrow by lazy(LazyThreadSafetyMode.NONE) { of<TextView>(R.id.tvTomorrow, view) }
    private val btnDates by lazy(LazyThreadSafetyMode.NONE) { of<TextView>(R.id.tvDates, view) }
    private val containerDatesText by lazy(LazyThreadSafetyMode.NONE) { of<ViewGroup>(R.id.containerDatesText, view) }
    private val tvFromDate by lazy(LazyThreadSafetyMode.NONE) { of<TextView>(R.id.tvFromDate, view) }
    private val tvToDate by lazy(LazyThreadSafetyMode.NONE) { of<TextView>(R.id.tvToDate, view) }

    private  var timesRangeChange = 0
    private  var rangeChanged = false
    /**
     * Tick index to duration in minutes: filled by showMinMaxDuration and read by the duration
     * listener to turn a pin index back into minutes.
     */
    private val  durationValuesMap = ArrayMap<Int,Int>()
    /**
     * Holds INVALID_VALUE (-9), written as the pin value when the price bar is gone or a duration
     * index has no mapping.
     */
    private val minDurationSelected = INVALID_VALUE
    /**
     * Checked categories by categoryId; its size decides whether categories count as a filter.
     */
    private val categoriesChecked = mutableMapOf<String, CoreCategoryModel>()
    /**
     * All categories of the current request by categoryId, rebuilt by showCategories and used to
     * resolve a checkbox tag back to its model.
     */
    private val categories = mutableMapOf<String, CoreCategoryModel>()
    private val servicesChecked = mutableMapOf<String, CoreServiceModel>()
    /**
     * All services by numeric id, while servicesChecked keys the same services by the id as text.
     */
    private val services = mutableMapOf<Int, CoreServiceModel>()
    /**
     * Every checkbox created for categories or services, kept so resetFilters can uncheck them
     * all.
     */
    private val checkBoxes = arrayListOf<CheckBox>()
    /**
     * True while a date shortcut or custom range is applied; counts as one filter.
     */
    private var dateRangeActive = false

    /**
     * 24, the point from which duration ticks step by a whole day instead of an hour.
     */
    private val hoursInADay = TimeUnit.DAYS.toHours(1).toInt()

    /**
     * True only while the reset link's handler runs. It stops changeBackground from calling
     * removeDateAvailability and stops category checkboxes from sending onFilter.
     */
    private var isFromReset = false


    /**
     * Range listeners fire while the dialog builds its bars; those callbacks only bump the
     * counter, and a callback must see exactly 6 to notify. setData sets it to 6 once the bars are
     * built (a hidden bar fires none), and it stops growing there, so every later change filters.
     */
    private val isFirstTimeRangeChange : Boolean
        get() = timesRangeChange == 6


    override fun contentView(): Int {
        return R.layout.dialog_filter_activities
    }

    /**
     * Listeners are attached before setData draws the bars, so the bars' startup callbacks reach
     * the counter instead of the host; setRequest runs this whole sequence again.
     */
    override fun setup() {
        initToolbar()
        initCalendar()
        showRanges()
        setupButtons()
        setData()
    }

    private fun setupButtons() {
        // The flag wraps the whole reset, so the unchecks and the date deselect it causes don't
        // send their own notifications.
        tvResetFilters.setOnClickListener {
            if (it is TextView) {
                isFromReset = true
                resetFilters()
                isFromReset = false
            }
        }
        // Cancelling resets without isFromReset, so a selected date triggers
        // removeDateAvailability and each unchecked category sends onFilter.
        cancelListener = { resetFilters() }


        // Recounts so the host has the final number, then closes; the request already holds every
        // change.
        btnSeeActivities.setOnClickListener {
            if (it is Button) {
                calculateNumberOfFilters()
                hide()
            }
        }
    }

    /**
     * Checkboxes are cleared first, and their listeners rewrite the request's price and duration
     * to the captured defaults. Then the date highlight is toggled off and both bars are redrawn
     * over their full shown bounds. The counter already reads 6, so any range callbacks fired by
     * the redraw send onFilter too.
     */
    private fun resetFilters() {
        showLoading()
        for (checkBox in checkBoxes){
            checkBox.isChecked = false
        }
        // Calling changeBackground on the already highlighted button unhighlights it and clears
        // the request's dates.
        lastTvCalendarSelected?.run { changeBackground(this) }
        dateRangeActive = false
        hideContainerDateRangeText()
        // The shown bounds go in as both limits; the pins themselves come from the captured
        // defaults inside showMinMaxPrice.
        showMinMaxPrice(request.minPriceShow,request.maxPriceShow, request.minPriceShow, request.maxPriceShow)
        showMinMaxDuration(request.minDurationShow,request.maxDurationShow,request.minDurationShow,request.maxDurationShow)
        callback.onResetFilters()
        handledResetButton()
    }

    /**
     * Same as hideContainerDatesText but also recounts filters.
     */
    private fun hideContainerDateRangeText() {
        containerDatesText.gone()
        tvFromDate.text = ""
        tvToDate.text = ""
        calculateNumberOfFilters()
    }


    /**
     * The highlighted date button, or null; tapping it again deselects it.
     */
    private var lastTvCalendarSelected: TextView? = null


    private fun initCalendar() {
        btnToday.setOnClickListener { view ->
            if (view is TextView) {
                val query = LocalDate.now()
                // toDate defaults to fromDate, so Today filters a one-day range.
                dateRangeClicked(view, query)
            }
        }

        btnTomorrow.setOnClickListener { view ->
            if (view is TextView) {
                // Tomorrow is also a one-day range, one day after the device's current date.
                val query = LocalDate.now().plusDays(1)
                dateRangeClicked(view, query)
            }
        }

        btnDates.setOnClickListener { view ->
            if (view is TextView) {
                // A second tap on the highlighted range button clears the dates and sends
                // onFilter. changeBackground then unhighlights it and, outside the reset link,
                // calls removeDateAvailability.
                if (lastTvCalendarSelected == view){
                    dateRangeActive  = false
                    hideContainerDateRangeText()
                    request.fromDate = null
                    request.toDate = null
                    callback.onFilter(request)
                    showLoading()
                    changeBackground(view)
                } else {
                    // The picker's result only updates the request, the text and the count; no
                    // onFilter or onDateRangeAvailability is sent here, so the dates reach the
                    // host only inside a later onFilter request.
                    CoreDateRangeDialog(context, { from, to ->
                        if (from != null && to != null) {
                            dateRangeActive = true
                            showDatesText(from,to)
                            changeBackground(view)
                        } else {
                            // If either end is null the text is hidden, but dateRangeActive and
                            // the highlight keep their previous state; the request still takes the
                            // values as given.
                            hideContainerDatesText()
                        }
                        calculateNumberOfFilters()
                        request.fromDate = from
                        request.toDate = to
                    }).show()
                }
            }
        }
    }

    private fun showDatesText(fromDate: LocalDate, toDate:LocalDate) {
        containerDatesText.visible()
        tvFromDate.text = formatDateText(fromDate, CoreDateUtils.DD_MMM_YYYY_FORMAT)
        tvToDate.text = formatDateText(toDate, CoreDateUtils.DD_MMM_YYYY_FORMAT)
    }

    private fun hideContainerDatesText() {
        containerDatesText.gone()
        tvFromDate.text = ""
        tvToDate.text = ""
    }

    /**
     * Toggles a one-tap date range. A tap on the highlighted button clears the dates and reports
     * (null, null); any other tap stores the range and reports it. Either way a spinner is shown.
     */
    private fun dateRangeClicked(tv : TextView, fromDate: LocalDate, toDate: LocalDate = fromDate) {

        if(lastTvCalendarSelected.isNotNull() && lastTvCalendarSelected == tv){
            dateRangeActive = false
            request.fromDate = null
            request.toDate = null
            callback.onDateRangeAvailability(null, null)
            showLoading()
        }else{
            dateRangeActive = true
            request.fromDate = fromDate
            request.toDate = toDate
            callback.onDateRangeAvailability(fromDate, toDate)
            showLoading()
        }



        // A shortcut replaces any custom range, so its text is cleared. changeBackground then
        // moves the highlight or, on a second tap, removes it and also calls
        // removeDateAvailability.
        hideContainerDateRangeText()
        changeBackground(tv)
        calculateNumberOfFilters()
    }

    /**
     * Covers three cases. With nothing highlighted it highlights the current button; with another
     * button highlighted it swaps the highlight. With the same button highlighted it unhighlights
     * it, clears the selection and the request's dates and, unless isFromReset, calls
     * removeDateAvailability.
     */
    private fun changeBackground(currentTvCalendarSelected: TextView) {
        lastTvCalendarSelected?.run {
            if (this == currentTvCalendarSelected) {
                disableTvCalendar(this)
                lastTvCalendarSelected = null
                request.fromDate = null
                request.toDate = null
                if(!isFromReset){
                    callback.removeDateAvailability()
                    showLoading()
                }
            } else {
                disableTvCalendar(this)
                enableTvCalendar(currentTvCalendarSelected)
            }
        } ?: enableTvCalendar(currentTvCalendarSelected)
    }

    /**
     * Records the button as the selection; disableTvCalendar does not clear it, the caller does.
     */
    private fun enableTvCalendar(tv : TextView) {
        drawable(tv.background, R.color.colorBraririo)
        tv.textColor = color(R.color.white_100)
        lastTvCalendarSelected = tv

    }

    private fun disableTvCalendar(tv : TextView) {
        drawable(tv.background, R.color.bg_header)
        tv.textColor = color(R.color.braririoBlack)
    }


    private fun initToolbar() {
        iconToolbar.setImageResource(R.drawable.ic_close)
        iconToolbar.setOnClickListener {
            if (it is ImageView) {
                hide()
            }
        }
        (of<TextView>(R.id.tvToolbarTitle,dialog)).setText(R.string.filters)
    }

    /**
     * Only styles the bars and attaches listeners; their ticks and pins are set later by setData.
     */
    private fun showRanges() {
        showRangePrices()
        showRangeDuration()
    }

    private fun showRangePrices() {
        setStyleRange(rangePrice)
        rangePrice.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {

            override fun onTouchStarted(rangeBar: RangeBar?) {}

            override fun onTouchEnded(rangeBar: RangeBar?) {

            }

            override fun onRangeChangeListener(rangeBar: RangeBar,
                                               leftPinIndex: Int,
                                               rightPinIndex: Int,
                                               leftPinValue: String,
                                               rightPinValue: String) {

                // Pin values arrive as text and are parsed as floats.
                var leftPinValue =  leftPinValue.toFloat()
                var rightPinValue = rightPinValue.toFloat()
                // A gone bar reports INVALID_VALUE for both ends.
                if (rangeBar.visibility == View.GONE ){
                    leftPinValue = minDurationSelected.toFloat()
                    rightPinValue = minDurationSelected.toFloat()

                }

                tvMinPrice.text = leftPinValue.buildPriceTextSymbol(context)
                tvMaxPrice.text = rightPinValue.buildPriceTextSymbol(context)


                rangeChanged = true

                // The request is written even during startup; only the notification below waits
                // for the counter.
                request.minPrice = leftPinValue.toDouble()
                request.maxPrice = rightPinValue.toDouble()
                if (isFirstTimeRangeChange){
                    showLoading()
                    handledResetButton()
                    callback.onFilter(request)
                }else{
                    timesRangeChange += 1
                }

            }
        })

        // Pins show the raw value string unchanged.
        rangePrice.setPinTextFormatter { input -> input }

    }


    private fun showRangeDuration() {
        setStyleRange(rangeDuration)
        rangeDuration.setOnRangeBarChangeListener(object : RangeBar.OnRangeBarChangeListener {

            override fun onTouchEnded(rangeBar: RangeBar?) {
            }

            override fun onTouchStarted(rangeBar: RangeBar?) {

            }

            override fun onRangeChangeListener(rangeBar: RangeBar,
                                               leftPinIndex: Int,
                                               rightPinIndex: Int,
                                               leftPinValue: String,
                                               rightPinValue: String) {

                // Pin values are tick indices; durationValuesMap turns them into minutes. With the
                // example in showMinMaxDuration, index 24 gives 2880, and an unmapped index gives
                // INVALID_VALUE.
                var leftPinValue = if (durationValuesMap.containsKey(leftPinValue.toInt())) durationValuesMap[leftPinValue.toInt()]!! else minDurationSelected
                var rightPinValue = if (durationValuesMap.containsKey(rightPinValue.toInt())) durationValuesMap[rightPinValue.toInt()]!! else minDurationSelected

                tvMinDuration.text = leftPinValue.buildDuration()
                tvMaxDuration.text = rightPinValue.buildDuration()

                rangeChanged = true

                request.minDuration = leftPinValue
                request.maxDuration = rightPinValue
                if (isFirstTimeRangeChange){
                    callback.onFilter(request)
                    showLoading()
                    handledResetButton()
                }else{
                    timesRangeChange += 1
                }

            }
        })
    }

    /**
     * Only recounts filters, which also refreshes the host's filter number.
     */
    private fun handledResetButton() {
        calculateNumberOfFilters()
    }

    private fun setStyleRange(rangeBar: RangeBar) {

        rangeBar.setConnectingLineColor(ContextCompat.getColor(context, R.color.colorBraririo))
        rangeBar.setConnectingLineWeight(RANGE_BAR_CONNECTING_LINE_WEIGHT)
        // A tick height of 0 gives the tick marks no height.
        rangeBar.setTickHeight(RANGE_BAR_TICK_HEIGHT.toFloat())

    }

    /**
     * The first call stores the request's min/max price and duration as the defaults that checkbox
     * handlers restore. Later calls return right after that unless reset is true, so setRequest
     * doesn't redraw anything once initialMaxDuration holds a value. The bars are drawn before the
     * counter is set to 6, so their startup callbacks are only counted.
     */
    private fun setData(reset : Boolean = false) {
        // Read before the assignments below, so it tells whether this is the first run.
        val loadValues = initialMaxDuration == null
        if (initialMaxDuration == null) initialMaxDuration = request.maxDuration
        if (initialMinDuration == null) initialMinDuration = request.minDuration
        if (initialMaxPrice == null)  initialMaxPrice = request.maxPrice
        if (initialMinPrice == null)  initialMinPrice = request.minPrice
        if (!loadValues && !reset) return
        showMinMaxPrice(request.minPriceShow,request.maxPriceShow, request.minPriceShow, request.maxPriceShow)
        showMinMaxDuration(request.minDurationShow,request.maxDurationShow,request.minDurationShow,request.maxDurationShow)
        timesRangeChange = 6
        showCategories(request.categories)
        showServices(request.services)
    }


    /**
     * Defaults captured once by setData. showMinMaxPrice and showMinMaxDuration place pins on
     * them, and every checkbox toggle writes them back into the request.
     */
    private var initialMinPrice : Double? = null
    private var initialMaxPrice : Double? = null
    private var initialMaxDuration : Int? = null
    private var initialMinDuration : Int? = null
    private var shouldSetMaxPrice = false
    private var shouldSetMaxDuration = false

    /**
     * The bar spans floor(minPriceShow) to ceil(maxPriceShow), and the pins sit on the rounded-up
     * defaults; minPrice and maxPrice only decide visibility. Example: shown 12.7 and 80.2 with
     * defaults 15.1 and 79.0 give ticks 12 to 81 with pins at 16 and 79.
     */
    private fun showMinMaxPrice(minPrice : Double, maxPrice : Double, minPriceShow : Double,maxPriceShow : Double) {

        val priceTickCountShow = floor(minPriceShow).toFloat()
        val maxPriceShowRounded = ceil(maxPriceShow).toFloat()
        // Missing defaults fall back to 0.
        val minPriceRounded = ceil(initialMinPrice?:0.0).toFloat()
        val maxPriceRounded = ceil(initialMaxPrice?:0.0).toFloat()
        shouldSetMaxPrice = false

        tvMinPrice.text = minPriceRounded.buildPriceTextSymbol(context)
        tvMaxPrice.text = maxPriceRounded.buildPriceTextSymbol(context)

        // Hidden when both ends truncate to the same integer, e.g. 20.4 and 20.9 both give 20,
        // unless that integer is INVALID_VALUE.
        if(minPrice.toInt() == maxPrice.toInt() && maxPrice.toInt() != minDurationSelected){
            containerRangePrice.visibility = View.GONE
        }
        else {
            containerRangePrice.visibility = View.VISIBLE
            // If the bar rejects these values, every input is logged to Crashlytics, the exception
            // is recorded and the dialog carries on.
            try {
                rangePrice.tickEnd = maxPriceShowRounded
                rangePrice.tickStart = priceTickCountShow
                rangePrice.setRangePinsByValue(minPriceRounded, maxPriceRounded)
            }catch (e : Exception){
                CoreManager.crashlytics.log(
                    mapOf(
                        "requestRangePrice" to request.toString(),
                        "maxPriceRounded" to maxPriceRounded,
                        "maxPriceShowRounded" to maxPriceShowRounded,
                        "maxPrice" to maxPrice,
                        "maxPriceShow" to maxPriceShow,
                        "minPriceRounded" to minPriceRounded,
                        "minPriceShowRounded" to priceTickCountShow,
                        "minPrice" to minPrice,
                        "minPriceShow" to minPriceShow
                    ).toString()
                )
                CoreManager.crashlytics.recordException(e)
            }
        }
        calculateNumberOfFilters()
    }

    /**
     * Durations are in minutes. Pins come from the captured defaults and the tick range from the
     * shown bounds.
     */
    private fun showMinMaxDuration(minDurationV : Int, maxDurationV : Int, minDurationShow : Int,maxDurationShow : Int) {
        var minDuration =  initialMinDuration!!
        var maxDuration = initialMaxDuration!!
        shouldSetMaxDuration = false

        val tvMinDurationValue = minDuration.buildDuration()
        val tvMaxDurationValue = maxDuration.buildDuration()

        // Compares the formatted texts, so two durations that print the same hide the bar and skip
        // all tick building.
        if (tvMinDurationValue == tvMaxDurationValue) {
            containerDuration.visibility = View.GONE
            return
        } else {
            containerDuration.visibility = View.VISIBLE
        }

        tvMinDuration.text = tvMinDurationValue
        tvMaxDuration.text = tvMaxDurationValue


        // Worked example: shown 90 and 3000 minutes give hours 1 and 50. Index 0 is 60; indices 1
        // to 23 step an hour up to 24 h; index 24 is 48 h (2880); index 25 is 50 h, capped (3000).
        // tickEnd is 25.
        var rangeBarTickCount = 0
        var leftPinValue = 0
        var rightPinValue = 0
        // Minutes convert to hours by truncation: 90 minutes gives 1.
        var minHoursShow = TimeUnit.MINUTES.toHours(minDurationShow.toLong()).toInt()
        val maxHoursShow = TimeUnit.MINUTES.toHours(maxDurationShow.toLong()).toInt()
        durationValuesMap[0] =  TimeUnit.HOURS.toMinutes(minHoursShow.toLong()).toInt()

        // One tick per hour below a day, one tick per whole day from there on, the last one capped at the maximum
        while (minHoursShow < maxHoursShow) {
            rangeBarTickCount++
            if (minHoursShow >= hoursInADay){
                // From a full day on, each step adds a day but never passes the maximum.
                minHoursShow = (minHoursShow + hoursInADay).coerceAtMost(maxHoursShow)
            }else{
                ++minHoursShow
            }

            durationValuesMap[rangeBarTickCount] = TimeUnit.HOURS.toMinutes(minHoursShow.toLong()).toInt()

            // A pin gets an index only when a default duration falls exactly on a tick hour;
            // otherwise it stays at index 0.
            if(minHoursShow == TimeUnit.MINUTES.toHours(minDuration.toLong()).toInt()){
                leftPinValue = rangeBarTickCount
            }

            if(minHoursShow == TimeUnit.MINUTES.toHours(maxDuration.toLong()).toInt()){
                rightPinValue = rangeBarTickCount
            }
        }

        try {
            rangeDuration.tickEnd = rangeBarTickCount.toFloat()
        }catch (e : Exception){
            CoreManager.crashlytics.log(
                mapOf(
                    "totalCategoriesChecked" to categoriesChecked.size.toString(),
                    "categories" to categories.toString(),
                    "checkBoxes" to checkBoxes.toString(),
                    "leftPinValue" to leftPinValue.toString(),
                    "rightPinValue" to rightPinValue.toString(),
                    "tickCountShow" to rangeBarTickCount.toString(),
                    "minHoursShow" to minHoursShow.toString(),
                    "maxHoursShow" to maxHoursShow.toString(),
                    "durationValuesMap" to durationValuesMap.toString(),
                    "request" to request.toString()
                ).toString()
            )
            CoreManager.crashlytics.recordException(e)
        }
        
        // Ticks start at 0, so pin indices line up with durationValuesMap keys.
        rangeDuration.tickStart = 0f
        rangeDuration.setRangePinsByIndices(leftPinValue, rightPinValue)
    }

    /**
     * Rebuilds the id lookup, then adds a checkbox per category unless one tagged with its id
     * already exists, so repeated calls don't duplicate rows. An empty list hides the whole
     * section.
     */
    private fun showCategories(categories: List<CoreCategoryModel>) {
        this.categories.clear()
        if (categories.isNotEmpty()) { categories.forEach { this.categories[it.categoryId] = it } }

        if (categories.isNotEmpty()) {
            categories.forEach { item ->
                linearCategories.findViewWithTag<AppCompatCheckBox>(item.categoryId)?.run {  }
                    ?: run {
                        linearCategories.addView(AppCompatCheckBox(context).apply {
                            layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,36.toPxIn(context))
                            tag = item.categoryId
                            text = item.name
                            typeface = ResourcesCompat.getFont(this@CoreFilterActivitiesDialog.context, R.font.montserrat_regular)
                            // Each toggle resets the request's shown and selected price and
                            // duration to the captured defaults. It then adds the category to
                            // selectedCategories or removes it.
                            setOnCheckedChangeListener { compoundButton, isChecked ->
                                if (isChecked) {
                                    if (!categoriesChecked.containsKey(compoundButton.tag)){
                                        if (this@CoreFilterActivitiesDialog.categories.containsKey(compoundButton.tag)){
                                            categoriesChecked[this@CoreFilterActivitiesDialog.categories[compoundButton.tag]!!.categoryId] = this@CoreFilterActivitiesDialog.categories[compoundButton.tag]!!
                                        }
                                    }
                                } else {
                                    if (categoriesChecked.containsKey(compoundButton.tag)){
                                        categoriesChecked.remove(compoundButton.tag)
                                    }
                                }

                                if(categoriesChecked.isEmpty()){
                                    shouldSetMaxPrice = true
                                    shouldSetMaxDuration = true
                                }

                                request.minDurationShow = initialMinDuration!!
                                request.maxDurationShow = initialMaxDuration!!
                                request.minDuration = initialMinDuration!!
                                request.maxDuration = initialMaxDuration!!
                                request.minPriceShow = initialMinPrice!!
                                request.maxPriceShow = initialMaxPrice!!
                                request.minPrice = initialMinPrice!!
                                request.maxPrice = initialMaxPrice!!
                                if (isChecked){
                                    request.selectedCategories.add(item)
                                }else{
                                    request.selectedCategories.remove(item)
                                }
                                // Unchecks from the reset link stay silent here; the reset reports
                                // once through onResetFilters.
                                if(!isFromReset){
                                    callback.onFilter(request)
                                    showLoading()
                                    handledResetButton()
                                }
                            }

                            // Registered so resetFilters can uncheck it.
                            checkBoxes.add(this)
                        })
                    }
            }


        } else {
            containerCategories.visibility = View.GONE
        }
        calculateNumberOfFilters()
    }

    /**
     * Same flow as showCategories: the lookup is keyed by numeric id and the tag holds that id.
     */
    private fun showServices(services: List<CoreServiceModel>) {
        this.services.clear()
        if (services.isNotEmpty()) {  services.forEach { this.services[it.id] = it } }

        if (services.isNotEmpty()) {
            services.forEach { item ->
                linearServices.findViewWithTag<AppCompatCheckBox>(item.id.toString())?.run {  }
                    ?: run {
                        linearServices.addView(AppCompatCheckBox(context).apply {
                            layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,36.toPxIn(context))
                            tag = item.id
                            text = item.name
                            typeface = ResourcesCompat.getFont(this@CoreFilterActivitiesDialog.context, R.font.montserrat_regular)
                            setOnCheckedChangeListener { compoundButton, isChecked ->
                                if (isChecked) {
                                    if (!servicesChecked.containsKey(compoundButton.tag)){
                                        if (this@CoreFilterActivitiesDialog.services.containsKey(compoundButton.tag)){
                                            // Stored under the id as text.
                                            servicesChecked[this@CoreFilterActivitiesDialog.services[compoundButton.tag]!!.id.toString()] = this@CoreFilterActivitiesDialog.services[compoundButton.tag]!!
                                        }
                                    }
                                } else {
                                    // Checked services are keyed by the id as text, the tag holds the id itself
                                    if (servicesChecked.containsKey(compoundButton.tag.toString())){
                                        servicesChecked.remove(compoundButton.tag.toString())
                                    }
                                }

                                if(servicesChecked.isEmpty()){
                                    shouldSetMaxPrice = true
                                    shouldSetMaxDuration = true
                                }

                                request.minDurationShow = initialMinDuration!!
                                request.maxDurationShow = initialMaxDuration!!
                                request.minDuration = initialMinDuration!!
                                request.maxDuration = initialMaxDuration!!
                                request.minPriceShow = initialMinPrice!!
                                request.maxPriceShow = initialMaxPrice!!
                                request.minPrice = initialMinPrice!!
                                request.maxPrice = initialMaxPrice!!
                                if (isChecked){
                                    request.selectedServices.add(item)
                                }else{
                                    request.selectedServices.remove(item)
                                }
                                // Unlike categories, service toggles notify even while isFromReset
                                // is set.
                                callback.onFilter(request)
                                showLoading()
                                handledResetButton()
                            }

                            checkBoxes.add(this)
                        })
                    }
            }


        } else {
            containerServices.visibility = View.GONE
        }
        handledResetButton()
        calculateNumberOfFilters()
    }






    /**
     * Counts up to five filters: each bar whose pins are not at both ends, any checked category,
     * any checked service, and an active date selection. The total goes to setNumberOfFilters.
     */
    private fun calculateNumberOfFilters() {
        var filters = 0
        // A bar counts when its left pin isn't at index 0 or its right pin isn't at the last index
        // (tickEnd − tickStart). Example: price ticks 12 to 81 with pins at indices 0 and 69 count
        // as no filter.
        if (rangePrice.leftIndex != 0 || rangePrice.rightIndex.toFloat() != (rangePrice.tickEnd - rangePrice.tickStart).toFloat()) filters++
        if (rangeDuration.leftIndex != 0 || rangeDuration.rightIndex.toFloat() != (rangeDuration.tickEnd - rangeDuration.tickStart).toFloat()) filters++
        if (categoriesChecked.isNotEmpty()) filters++
        if (servicesChecked.isNotEmpty()) filters++
        if(dateRangeActive) filters++
        (filters > 0).then(tvResetFilters.visible()) ?: tvResetFilters.gone()
        callback.setNumberOfFilters(filters)
    }

    /**
     * Each onFilter and onDateRangeAvailability call, and each removeDateAvailability call outside
     * the reset link, comes with showLoading. The see-activities button stays hidden until
     * setSizeActivities is called.
     */
    interface FilterActivitiesCallback{
        fun onResetFilters()
        fun setNumberOfFilters(filters: Int)
        fun onFilter(request : CoreFilterRequestModel)
        /**
         * dateRangeClicked passes (null, null) to clear a one-tap range.
         */
        fun onDateRangeAvailability(fromDate: LocalDate? = null, toDate: LocalDate?= null)
        fun removeDateAvailability()
    }

    companion object {
        const val KEY_CITY_URL = "KEY_CITY_URL"
        const val REQUEST_CODE_FILTERS = 1
        /**
         * Sentinel pin value for a gone price bar or an unmapped duration index.
         */
        const val INVALID_VALUE = -9
        const val RANGE_BAR_CONNECTING_LINE_WEIGHT = 4.5f
        const val RANGE_BAR_TICK_HEIGHT = 0
    }


    /**
     * hideLoading enables the button first, and the next line disables it again for 0 results, so
     * the order matters. The label is the activities_see plural filled with the count.
     */
    fun setSizeActivities(sizeActivities: Int) {
        hideLoading()
        btnSeeActivities.isEnabled = sizeActivities>0
        btnSeeActivities.text= context.resources.getQuantityString(R.plurals.activities_see, sizeActivities, sizeActivities)
    }

    /**
     * Hides and disables the button until setSizeActivities answers.
     */
    private fun showLoading(){
        progressTotalActivities.showFastAnimated()
        btnSeeActivities.goneFastAnimated()
        btnSeeActivities.isEnabled = false
    }

    private fun hideLoading(){
        btnSeeActivities.showFastAnimated()
        btnSeeActivities.isEnabled = true
        progressTotalActivities.goneFastAnimated()
    }

    /**
     * Re-attaches every listener through setup. Once initialMaxDuration holds a value, setData
     * returns early, so the bars, checkboxes and captured defaults still come from the first
     * request.
     */
    fun setRequest(request: CoreFilterRequestModel) {
        this.request = request
        setup()
    }

}
