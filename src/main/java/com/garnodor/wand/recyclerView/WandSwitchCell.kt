/*
 * A list cell whose action slot holds a checkable switch. It offers two ways to listen for check
 * changes: a platform listener or a Kotlin lambda.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import com.garnodor.wand.R.layout as Layout

open class WandSwitchCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WandCell(context, attrs, defStyleAttr, actionResId = Layout.wand_layout_action_switch) {

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        (getActionView() as CompoundButton).setOnCheckedChangeListener(listener)
    }

    /**
     * The lambda is wrapped by SAM conversion, so its View argument is the switch itself; passing
     * null clears the listener.
     */
    fun setOnCheckedChangeListener(listener: ((View, Boolean) -> Unit)?) {
        (getActionView() as CompoundButton).setOnCheckedChangeListener(
            listener?.let { CompoundButton.OnCheckedChangeListener(it) }
        )
    }

}
