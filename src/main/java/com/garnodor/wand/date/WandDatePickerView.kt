package com.garnodor.wand.date

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.LinearLayout
import android.widget.TextView
import com.garnodor.wand.R
import com.garnodor.wand.spinner.PlaceholderSpinnerAdapter
import com.garnodor.wand.spinner.SimpleSpinnerAdapter
import com.garnodor.wand.spinner.WandSpinner
import com.garnodor.wand.text.EditTextWithSoftKeyboardListener
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Date input made of a month spinner (with a placeholder row) and day and year fields. The date
 * is a calendar day with no time and no zone: [ParsedDate] reads and writes it at midnight UTC.
 */
class WandDatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** A calendar day; month is 0-based as in [Calendar]. */
    data class ParsedDate(val year: Int, val month: Int, val day: Int) {

        /** Takes the day that [date] falls on in UTC. */
        constructor(date: Date) : this(utcCalendar(date))

        private constructor(calendar: Calendar) : this(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        /** Midnight UTC of this day. */
        fun toDate(): Date = utcCalendar(null).apply {
            set(year, month, day)
        }.time
    }

    /** Which of the three fields hold a usable value. */
    data class ValidationResult(val validMonth: Boolean, val validDay: Boolean, val validYear: Boolean) {
        val isValid: Boolean
            get() = validMonth && validDay && validYear
    }

    private val monthSpinner: WandSpinner
    private val dayEditText: EditTextWithSoftKeyboardListener
    private val yearEditText: EditTextWithSoftKeyboardListener

    private val dateChangeListeners = LinkedHashSet<(ParsedDate?) -> Unit>()

    /** Hears the editor actions of the day and year fields after the picker's own handling. */
    var editorActionListener: TextView.OnEditorActionListener? = null

    /** Hint colours of the fields, for the label of the enclosing input layout. */
    val hintTextColors: ColorStateList
        get() = dayEditText.hintTextColors

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.wand_date_picker_view, this)
        monthSpinner = findViewById(R.id.spinMonth)
        dayEditText = findViewById(R.id.etDay)
        yearEditText = findViewById(R.id.etYear)

        val months = DateFormatSymbols.getInstance().months.filter { it.isNotEmpty() }
        val monthAdapter = MonthAdapter()
        monthAdapter.replaceItems(months, false)
        monthSpinner.adapter = PlaceholderSpinnerAdapter(
            monthAdapter,
            placeholder = context.getText(R.string.wand_date_picker_month_placeholder)
        )
        monthSpinner.addSelectionListener { _, _ -> notifyDateChanged() }

        val watcher = FieldWatcher(this)
        dayEditText.addTextChangedListener(watcher)
        yearEditText.addTextChangedListener(watcher)

        val editorListener = DatePickerEditorListener(this)
        dayEditText.setOnEditorActionListener(editorListener)
        yearEditText.setOnEditorActionListener(editorListener)
    }

    val validationResult: ValidationResult
        get() {
            val month = selectedMonth()
            val year = enteredYear()
            val day = dayEditText.text?.toString()?.toIntOrNull()
            val maxDay = if (month != null) {
                // Without a valid year, February allows the 29th.
                utcCalendar(null).apply { set(year ?: LEAP_YEAR, month, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
            } else {
                MAX_DAY
            }
            return ValidationResult(
                validMonth = month != null,
                validDay = day != null && day in 1..maxDay,
                validYear = year != null
            )
        }

    /** The picked day, or null while any field is empty or invalid. */
    fun getDate(): ParsedDate? {
        if (!validationResult.isValid) return null
        return ParsedDate(enteredYear()!!, selectedMonth()!!, dayEditText.text.toString().toInt())
    }

    /** Shows [date] in the fields; null empties them and selects the month placeholder. */
    fun setDate(date: ParsedDate?) {
        if (date == null) {
            monthSpinner.setSelection(0)
            dayEditText.setText("")
            yearEditText.setText("")
        } else {
            monthSpinner.setSelection(date.month + 1)
            dayEditText.setText(date.day.toString())
            yearEditText.setText(date.year.toString())
        }
    }

    fun addOnDateChangeListener(listener: (ParsedDate?) -> Unit) {
        dateChangeListeners += listener
    }

    internal fun notifyDateChanged() {
        val date = getDate()
        dateChangeListeners.toList().forEach { it.invoke(date) }
    }

    private fun selectedMonth(): Int? {
        val position = monthSpinner.selectedItemPosition
        return if (position >= 1) position - 1 else null
    }

    private fun enteredYear(): Int? {
        val text = yearEditText.text?.toString().orEmpty()
        return if (text.length == YEAR_DIGITS) text.toIntOrNull() else null
    }

    // The children's states are kept in the picker's own state, so that two pickers on one screen
    // don't restore each other's fields through their shared child ids.
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val state = SavedState(super.onSaveInstanceState())
        val childStates = SparseArray<Parcelable>()
        for (i in 0 until childCount) {
            getChildAt(i).saveHierarchyState(childStates)
        }
        state.childStates = childStates
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        state.childStates?.let { childStates ->
            for (i in 0 until childCount) {
                getChildAt(i).restoreHierarchyState(childStates)
            }
        }
    }

    class SavedState : BaseSavedState {
        internal var childStates: SparseArray<Parcelable>? = null

        constructor(superState: Parcelable?) : super(superState)

        constructor(source: Parcel, loader: ClassLoader) : super(source, loader) {
            childStates = source.readBundle(loader)?.getSparseParcelableArray(KEY_CHILD_STATES)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeBundle(Bundle().apply { putSparseParcelableArray(KEY_CHILD_STATES, childStates) })
        }

        companion object {
            private const val KEY_CHILD_STATES = "childStates"

            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = DatePickerSavedStateCreator()
        }
    }

    private class MonthAdapter : SimpleSpinnerAdapter<String>() {
        override fun getLabel(item: String): CharSequence = item
    }

    private class FieldWatcher(private val picker: WandDatePickerView) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            picker.notifyDateChanged()
        }
    }

    private companion object {
        const val YEAR_DIGITS = 4
        const val MAX_DAY = 31
        const val LEAP_YEAR = 2000

        fun utcCalendar(date: Date?): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            if (date != null) time = date
        }
    }
}
