/*
 * Binds a BooleanValue setting to a one-line toggle row. On each update the title and icon are set
 * and the switch's listener is removed. The item's state is applied, and only then is a new
 * listener attached that forwards user changes to the value's checkedChangeAction. A null value
 * instead leaves the button unchecked, disabled and without a listener. Tapping anywhere on the
 * row clicks the button, so it follows the same listener path as a direct tap.
 */
package com.obdavex.presenters.settings.cells

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.res.bind
import com.obdavex.R
import com.obdavex.presenters.settings.model.createIcon
import com.obdavex.presenters.settings.model.getRequiredText
import com.obdavex.presenters.settings.model.getTextColor
import com.obdavex.presenters.settings.value.BooleanValue
import com.garnodor.wand.recyclerView.WandOneLineToggleCell

class ToggleCellHolder : BaseViewHolder<BooleanValue, WandOneLineToggleCell> {

    protected val titleColors: ColorStateList

    constructor(view: View) : super(view) {
        titleColors = cell.title.textColors
    }

    constructor(inflater: LayoutInflater, parent: ViewGroup) : this(inflater.inflate(R.layout.settings_item_toggle, parent, false))

    override fun updateView() {
        super.updateView()
        val settingItem = item
        cell.apply {
            setTitle(getRequiredText(settingItem, itemView.context))
            setIcon(createIcon(settingItem, itemView.context))

            // Because of the safe cast, both a missing view and a view of another type end in this
            // exception.
            val compoundButton = getActionView() as? CompoundButton ?: throw NullPointerException("Compound button must be present")
            val booleanValue = value
            if (booleanValue != null) {
                // No listener while updateState applies the item's own state, so that notifies no one.
                setOnCheckedChangeListener(null)
                updateState(compoundButton, booleanValue)
                // The lambda captures this update's value, so a recycled row reports to its
                // current item; when checkedChangeAction is null the change is dropped.
                setOnCheckedChangeListener { _, isChecked -> booleanValue.checkedChangeAction?.invoke(isChecked) }
                title.isEnabled = booleanValue.isEnabled
            } else {
                resetState(compoundButton)
            }

            title.run {
                setTextColor(getTextColor(settingItem, this@apply.context, titleColors))
            }

            // performClick toggles the button, so with a listener attached an unchecked row
            // becomes checked and checkedChangeAction receives true.
            itemView.bind { compoundButton.performClick() }
        }
    }

    /**
     * Checked is written only on a mismatch, so an item already shown as checked leaves the switch
     * untouched.
     */
    private fun updateState(switch: CompoundButton, value: BooleanValue) {
        switch.isEnabled = value.isEnabled

        if (value.isChecked != switch.isChecked) {
            switch.isChecked = value.isChecked
        }
    }

    /**
     * Clearing the listener before unchecking keeps the earlier item's action from hearing the
     * false.
     */
    private fun resetState(switch: CompoundButton) {
        switch.apply {
            setOnCheckedChangeListener(null)
            isChecked = false
            isEnabled = false
        }
    }
}
