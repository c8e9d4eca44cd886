/*
 * Turns MoneyOperationRow values into CellPair items for the list adapter. Each row's data is
 * wrapped in a private CellViewModel that carries the shared enabled flag.
 */
package com.obdavex.presenters.common.confirmation

import android.content.Context
import android.content.res.ColorStateList
import com.garnodor.wand.recyclerView.CellPair
import com.garnodor.wand.recyclerView.CellViewModel

fun toCellPair(row: MoneyOperationRow, isEnabled: Boolean): CellPair = createCellPair(row, isEnabled)

private fun createCellPair(row: MoneyOperationRow, isEnabled: Boolean): CellPair {
    val first = MoneyOperationRowCellViewModel(row.firstData, isEnabled)
    // A missing secondData gives a null second cell, so the pair holds only one cell.
    val second = row.secondData?.let { MoneyOperationRowCellViewModel(it, isEnabled) }
    return CellPair(first, second)
}

private data class MoneyOperationRowCellViewModel(
    private val rowData: MoneyOperationRowData,
    override val isEnabled: Boolean
) : CellViewModel {

    /**
     * The value's color comes from valueKind, while the title and subtitle are returned unchanged
     * from title and value.
     */
    override fun getSubTitleTextColor(context: Context): ColorStateList {
        return rowData.valueKind.textColor(context)
    }

    override fun getTitle(context: Context): CharSequence? {
        return rowData.title
    }

    override fun getSubtitle(context: Context): CharSequence? {
        return rowData.value
    }
}
