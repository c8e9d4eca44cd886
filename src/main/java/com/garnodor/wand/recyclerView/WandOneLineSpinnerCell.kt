/*
 * A one-line text cell with a hidden spinner from its own layout. Spinner selections go to
 * SpinnerTextSetter and clicks on the cell go to SpinnerClickAction, and both are given this cell.
 */
package com.garnodor.wand.recyclerView

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.garnodor.wand.R
import app.res.bindClick
import com.garnodor.wand.spinner.WandSpinner

open class WandOneLineSpinnerCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : WandOneLineTextCell(
    context, attrs, defStyleAttr
) {
    val invisibleSpinner: WandSpinner

    init {
        // Runs after the parent's init, so the spinner is added next to the views the cell already
        // has.
        inflate(context, R.layout.wand_invisible_spinner_dialog, this)
        invisibleSpinner = findViewById<WandSpinner>(R.id.spinner).also {
            it.addSelectionListener(SpinnerTextSetter(this))
        }
        bindClick(SpinnerClickAction(this))
    }
}
