/*
 * A list cell whose action slot holds a switch-style toggle. The base WandCell is given the toggle
 * layout, and the setters here cast that action view to reach its listener and its on/off labels.
 * The init block can also fill the labels from XML.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.garnodor.wand.R.layout as Layout
import com.garnodor.wand.R.styleable as Styleable

open class WandOneLineToggleCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WandCell(context, attrs, defStyleAttr, actionResId = Layout.wand_layout_action_toggle) {

    /**
     * The action view is cast only to CompoundButton here, and passing null clears the listener.
     */
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        (getActionView() as CompoundButton).setOnCheckedChangeListener(listener)
    }

    fun setTextOff(value: String) {
        (getActionView() as SwitchCompat).setTextOff(value)
    }

    fun setTextOn(value: String) {
        (getActionView() as SwitchCompat).setTextOn(value)
    }

    init {
        attrs?.let {
            context.obtainStyledAttributes(it, Styleable.WandOneLineToggleCell).apply {
                // Only labels set in XML are applied; a missing attribute keeps the switch's own
                // text.
                getString(Styleable.WandOneLineToggleCell_wand_toggleTextOn)?.let(::setTextOn)
                getString(Styleable.WandOneLineToggleCell_wand_toggleTextOff)?.let(::setTextOff)
                recycle()
            }
        }
    }

}
