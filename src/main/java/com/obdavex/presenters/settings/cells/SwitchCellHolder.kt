/*
 * Binds a BooleanValue setting to a switch row by setting its title, icon, checked and enabled
 * state, and title color on each updateView call. The title's text colors are read once when the
 * holder is built and passed to getTextColor on every update. A null value takes a separate path:
 * the switch's listener is removed and it is left unchecked and disabled. A click on the whole row
 * is bound to an action built around the switch.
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
import com.garnodor.wand.recyclerView.WandSwitchCell

class SwitchCellHolder : BaseViewHolder<BooleanValue, WandSwitchCell> {

    protected val titleColors: ColorStateList

    constructor(view: View) : super(view) {
        // Captured before any update recolors the title, so getTextColor always receives the
        // layout's own colors rather than a color set for an earlier item.
        titleColors = cell.title.textColors
    }

    constructor(inflater: LayoutInflater, parent: ViewGroup) : this(inflater.inflate(R.layout.settings_item_switch, parent, false))

    override fun updateView() {
        super.updateView()
        val item = item
        cell.apply {
            setTitle(getRequiredText(item, itemView.context))
            setIcon(createIcon(item, itemView.context))

            // A missing action view ends in this exception, while a view that is not a
            // CompoundButton fails the cast itself.
            val compoundButton = getActionView() as CompoundButton? ?: throw NullPointerException("Compound button must be present")

            val switchValue = value
            if (switchValue != null) {
                setOnCheckedChangeListener(SwitchCheckedAction(switchValue)::onCheckedChanged)
                updateState(compoundButton, switchValue)
                title.isEnabled = switchValue.isEnabled
            } else {
                resetState(compoundButton)
            }

            title.run {
                setTextColor(getTextColor(item, itemView.context, titleColors))
            }
        }

        // The row click is bound again on every update, wrapping the action view in a new
        // ToggleClickAction each time.
        itemView.bind(ToggleClickAction(cell.getActionView() as CompoundButton)::onClick)
    }

    /**
     * Enabled is always copied, but isChecked is written only when it differs: a value of true
     * over an unchecked switch checks it, while true over a checked switch leaves it alone.
     */
    private fun updateState(switch: CompoundButton, value: BooleanValue) {
        switch.isEnabled = value.isEnabled

        if (value.isChecked != switch.isChecked) {
            switch.isChecked = value.isChecked
        }
    }

    /**
     * The listener is removed first because unchecking a checked CompoundButton would otherwise
     * call the listener left from an earlier item.
     */
    private fun resetState(switch: CompoundButton) {
        switch.apply {
            setOnCheckedChangeListener(null)
            isChecked = false
            isEnabled = false
        }
    }

}
