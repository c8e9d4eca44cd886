/*
 * Forwards a tap on the cell to its invisible spinner, so the whole cell acts as the spinner.
 */
package com.garnodor.wand.recyclerView

import android.view.View

internal class SpinnerClickAction(private val cell: WandOneLineSpinnerCell) : (View) -> Unit {
    override fun invoke(v: View) {
        cell.invisibleSpinner.performClick()
    }
}
