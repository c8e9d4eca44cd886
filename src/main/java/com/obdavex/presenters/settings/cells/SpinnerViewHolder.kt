/*
 * Binds a settings row whose value is picked from a list. The row's title and icon come from the
 * model, and the cell's invisibleSpinner shows the SpinnerValue's entries. Picking an entry
 * reaches the value through SpinnerSelectionListener. Each updateView call refills the adapter and
 * replaces the listener, so a reused holder reflects only its latest bind.
 */
package com.obdavex.presenters.settings.cells

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import app.res.bindClick
import com.obdavex.R
import com.obdavex.presenters.settings.model.createIcon
import com.obdavex.presenters.settings.model.getRequiredText
import com.obdavex.presenters.settings.model.getTextColor
import com.obdavex.presenters.settings.value.SpinnerValue
import com.garnodor.wand.recyclerView.WandOneLineSpinnerCell
import com.garnodor.wand.spinner.SimpleSpinnerAdapter

class SpinnerViewHolder(view: View) : BaseViewHolder<SpinnerValue, WandOneLineSpinnerCell>(view) {

    private val adapter: SpinnerItemAdapter = SpinnerItemAdapter()

    /**
     * Captured once, before any model colour is applied, so getTextColor can fall back to the
     * layout's own colours.
     */
    protected val defaultTextColors: ColorStateList = cell.title.textColors

    constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            inflater.inflate(R.layout.settings_item_spinner, parent, false)
    )

    init {
        cell.invisibleSpinner.adapter = adapter
    }

    @CallSuper
    override fun updateView() {
        super.updateView()
        val spinner = cell.invisibleSpinner
        val model = item
        val value = value

        cell.setTitle(getRequiredText(model, cell.context))
        cell.setIcon(createIcon(model, cell.context))

        if (value != null) {
            adapter.setItems(value.values)

            spinner.onItemSelectedListener = SpinnerSelectionListener(value)

            // A negative selectedValue, such as -1, leaves the spinner's current position
            // unchanged.
            if (value.selectedValue >= 0) {
                spinner.setSelection(value.selectedValue)
            }
            spinner.isEnabled = value.isEnabled
            cell.title.isEnabled = value.isEnabled

        } else {
            adapter.clear()
            spinner.onItemSelectedListener = null
            spinner.isEnabled = false
            cell.title.isEnabled = false
        }

        // Runs after the bindClick in super.updateView on the same view. A row click opens the
        // spinner and then runs the value's clickAction.
        itemView.bindClick {
            spinner.performClick()
            value?.clickAction?.invoke()
        }

        cell.title.setTextColor(getTextColor(model, cell.context, defaultTextColors))
    }

    /**
     * Shows each String entry as its own text. Drop-down rows use a checked-text layout, and the
     * closed spinner uses the platform's simple item layout.
     */
    class SpinnerItemAdapter : SimpleSpinnerAdapter<String>() {

        /**
         * Transforms item to displayable value.
         */
        protected open fun toLabel(item: String): CharSequence = item

        override fun getLabel(item: String) = toLabel(item)

        override fun createDropDownView(item: String, position: Int, parent: ViewGroup, inflater: LayoutInflater)
                = inflater.inflate(R.layout.wand_list_item_checked_text, parent, false)

        override fun createView(item: String, position: Int, parent: ViewGroup, inflater: LayoutInflater)
                = inflater.inflate(android.R.layout.simple_spinner_item, parent, false)
    }
}
