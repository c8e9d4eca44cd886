/*
 * Turns a presenter Row into the CellPair used by the details list. The second cell exists only
 * when secondData is non-null, and the click and long-click actions become the two callbacks.
 */
package com.obdavex.presenters.notifications.details.view

import com.obdavex.presenters.notifications.details.presenter.Row
import com.garnodor.wand.recyclerView.CellPair

internal fun Row.toCellViewModel(isEnabled: Boolean = true) = CellPair(
    firstCell = RowCellViewModel(firstData, isEnabled),
    secondCell = secondData?.let { RowCellViewModel(it, isEnabled) },
    firstCallback = rowClickAction,
    secondCallback = rowLongClickAction
)
