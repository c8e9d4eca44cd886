/*
 * Shows the selected item's text as the cell's subtitle. Position is unused, and a null item gives
 * an empty subtitle.
 */
package com.garnodor.wand.recyclerView

internal class SpinnerTextSetter(private val cell: WandOneLineSpinnerCell) : (Int, Any?) -> Unit {
    override fun invoke(position: Int, item: Any?) {
        cell.setSubTitle(item?.toString() ?: "")
    }
}
