/*
 * A ConstraintLayout with two date text fields, a start and an end, that each open a date picker
 * dialog, plus an optional title and a search button. The chosen dates exist only as text in
 * CoreDateUtils.DD_MM_YYYY_FORMAT, so every comparison parses that text back into a LocalDate.
 * When a new start falls after the current end, the end is cleared. The end picker does nothing
 * while the start field is empty, and otherwise opens on the day after the start. The button does
 * nothing until onButtonClick attaches a handler.
 */
package com.braririo.modules.guide_pages.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import com.braririo.R
import com.braririo.core.app.commons.date.CoreDateUtils
import com.braririo.core.app.commons.date.formatDateText
import com.braririo.core.app.commons.date.toLocalDate
import com.braririo.core.modules.datepicker.presentation.DateSelectorDialog
import com.braririo.databinding.ViewSelectDatesBinding
import com.braririo.kosmo.getStyleableText
import com.braririo.kosmo.gone
import com.braririo.kosmo.show
import com.braririo.kosmo.string
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.joda.time.LocalDate

class SelectDateRangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) :
    ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The binding is inflated without attaching, and init then adds its root, so the inflated root
     * becomes the only direct child of this layout.
     */
    private val binding = ViewSelectDatesBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)

        // Without attrs, setUpLayout is never called from init, so the layout's own hints, button
        // text and title visibility remain.
        attrs?.let {
            context.withStyledAttributes(attrs, R.styleable.SelectDateRangeView) {
                // Styleable indices: 0 button text, 1 first hint, 2 second hint, 3 title
                val startLabel = getStyleableText(1, R.string.ARRIVAL_DATE)
                binding.edtFirstDate.hint = startLabel
                val endLabel = getStyleableText(2, R.string.DEPARTURE_DATE)
                binding.edtSecondDate.hint = endLabel

                // Title and button text are null when the attributes are absent, so setUpLayout
                // hides the title and uses continue_word. Because setUpLayout overrides both dates
                // with null, it also clears the two fields.
                val title = getStyleableText(3, null)
                val buttonText = getStyleableText(0, null)
                setUpLayout(title, buttonText)
            }
        }

        binding.edtFirstDate.onClick {
            showCalendar { date ->
                setFirstDate(getTextFromDate(date))
                // The just-written text is parsed back so it can be compared with the end date.
                // For example, a start of May 10 against an end of May 8 clears the end, while
                // equal dates keep it.
                val firstDate = getDateFromText(binding.edtFirstDate.text?.toString())
                if (firstDate != null) {
                    val secondDate = getDateFromText(binding.edtSecondDate.text?.toString())
                    if (secondDate != null && firstDate > secondDate) {
                        setSecondDate(null)
                    }
                }
            }
        }

        binding.edtSecondDate.onClick {
            if ("${binding.edtFirstDate.text}".isEmpty()) return@onClick
            // The end picker opens one day after the start, so a start of May 10 opens it on May
            // 11; the !! throws if the start text does not parse.
            val startDate = getTextFromDate(getDateFromText(binding.edtFirstDate.text?.toString())?.plusDays(1)!!)
            showCalendar(
                startDate,
                object : (LocalDate) -> Unit {
                    override fun invoke(date: LocalDate) {
                        setSecondDate(getTextFromDate(date))
                    }
                }
            )
        }
    }

    private fun getTextFromDate(date: LocalDate): String{
        return formatDateText(date, CoreDateUtils.DD_MM_YYYY_FORMAT)
    }

    private  fun getDateFromText(text: String?): LocalDate?{
        return text?.toLocalDate(CoreDateUtils.DD_MM_YYYY_FORMAT)
    }

    /**
     * A null or unparsable startDate gives the dialog a null date.
     */
    private fun showCalendar(startDate: String? = null, callback: (LocalDate) -> Unit) {
        DateSelectorDialog(
            context,
            date = getDateFromText(startDate),
            isValidBefore = false,
            onDateSelected = { callback(it) }
        ).apply {
            show()
        }
    }

    /**
     * All arguments default to null, and because override is true a null date clears its field
     * rather than keeping the current text.
     */
    fun setUpLayout(title: String? = null, buttonText: String? = null, firstDate: String? = null, secondDate: String? = null){
        setTitle(title)
        setButtonText(buttonText)
        setFirstDate(firstDate, true)
        setSecondDate(secondDate, true)
    }

    fun setTitle(text: String?) {
        if(text.isNullOrEmpty()){
            binding.tvTitle.text = ""
            binding.tvTitle.gone()
        }else{
            binding.tvTitle.text = text
            binding.tvTitle.show()
        }
    }

    fun setButtonText(text: String?) {
        binding.btnSearch.text =  if (text.isNullOrBlank()) resources.getText(R.string.continue_word) else text
    }

    private fun setFirstDate(dateString: String?, override: Boolean = true){
        // When override is false, neither branch runs and the field stays unchanged; a blank
        // string clears the field, and a non-blank one replaces its text.
        if(override && dateString.isNullOrBlank()){
            binding.edtFirstDate.text?.clear() ?: return
        }
        if(override && !dateString.isNullOrBlank()){
            binding.edtFirstDate.setText(dateString)
        }
    }

    private fun setSecondDate(dateString: String?, override: Boolean = true){
       if(override && dateString.isNullOrBlank()){
            binding.edtSecondDate.text?.clear() ?: return
        }
       if(override && !dateString.isNullOrBlank()){
            binding.edtSecondDate.setText(dateString)
        }
    }

    fun setFirstHint(hint: String) {
        binding.edtFirstDate.hint = hint
    }

    fun setSecondHint(hint: String) {
        binding.edtSecondDate.hint = hint
    }

    fun getDatesSelected(): Pair<String, String>{
        // The texts are returned as they are, possibly empty; callers needing both dates present
        // go through onButtonClick.
        return Pair(binding.edtFirstDate.text.toString(), binding.edtSecondDate.text.toString())
    }

    private fun isInputValid(): Boolean{
        // Only emptiness is checked here, not whether the texts parse or whether the start comes
        // before the end.
        return (binding.edtFirstDate.text.toString().isNotEmpty() && binding.edtSecondDate.text.toString().isNotEmpty()
                )
    }

    fun onButtonClick(callback: (Pair<String, String>) -> Unit) {
        // Each call replaces the button's previous click listener, so only the latest callback
        // runs.
        binding.btnSearch.setOnClickListener {
            if(isInputValid()){
                callback(getDatesSelected())
            }else{
                Toast.makeText(context, context.string(R.string.error_check_dates_entered), Toast.LENGTH_LONG).show()
            }
        }
    }

}
