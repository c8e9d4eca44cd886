package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import com.garnodor.wand.R.layout as Layout2
import app.res.bindClick
import app.shimmer.safeSetChecked
import app.shimmer.setVisible
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.WandSwitchCell

class SwitchViewHolder(inflater: LayoutInflater, parent: ViewGroup?) : BaseViewHolder<TwoLineIconSwitchItem>(
    inflater.inflate(Layout2.wand_cell_switch, parent, false)
) {

    private val cell = itemView as WandSwitchCell

    /**
     * A single listener instance, so setCheckedSafely receives the same listener that was attached
     * in init.
     */
    private val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        item?.onSwitch?.invoke(isChecked)
    }

    init {
        itemView.bindClick {
            // Without an item action, a click on the row toggles the switch
            item?.action?.invoke() ?: (cell.actionView as CompoundButton).apply {
                // Setting isChecked fires the change listener, so the new value reaches onSwitch.
                isChecked = !isChecked
            }
        }
        (cell.actionView as CompoundButton).setOnCheckedChangeListener(listener)
    }

    override fun bindItem(item: TwoLineIconSwitchItem, payloads: List<Any>) {
        super.bindItem(item, payloads)
        bind(item)
    }

    private fun bind(item: TwoLineIconSwitchItem) {
        // A row with only onSwitch still needs clicks, because they toggle the switch.
        itemView.isClickable = item.action != null || item.onSwitch != null
        (cell.actionView as CompoundButton).apply {
            setVisible(item.onSwitch != null)

            isEnabled = item.switchEnabled
            safeSetChecked(item.switchChecked, listener)

            // This later call decides the final visibility, overriding the onSwitch check above.
            setVisible(item.switchVisible)
        }
        cell.setState(item.isEnabled)
        cell.setTitle(item.getTitle(cell.resources))
        cell.setSubTitle(item.getValue(cell.resources))
        cell.setIcon(item.getIcon(cell.context))
    }
}
