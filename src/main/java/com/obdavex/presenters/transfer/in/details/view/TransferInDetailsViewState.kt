/*
 * Holds everything one render needs. As a data class, its equality also compares the two action
 * lambdas, by reference.
 */
package com.obdavex.presenters.transfer.`in`.details.view

import com.garnodor.wand.bottomsheet.BottomSheetItem

data class TransferInDetailsViewState(
    val title: CharSequence,
    val detailItems: List<BottomSheetItem>,
    val switchButtonCaption: CharSequence,
    val switchButtonAction: () -> Unit,
    val shareAction: () -> Unit
)
