/*
 * Holds the switch-button caption, the label/value detail rows, and the bottom-sheet items for the
 * transfer-in details view.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import com.garnodor.wand.bottomsheet.BottomSheetItem

data class TransferInDetailsData(
        val switchButtonCaption: CharSequence = "",
        val detailList: List<Pair<String, String>>,
        val detailItems: List<BottomSheetItem>
)
