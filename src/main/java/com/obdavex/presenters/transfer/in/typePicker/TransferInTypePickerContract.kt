/*
 * Defines what the type-picker screen must implement: showing a list of items plus an optional
 * action button.
 */
package com.obdavex.presenters.transfer.`in`.typePicker

import com.obdavex.core.presentation.presenter.BaseView
import com.garnodor.wand.bottomsheet.BottomSheetItem

interface TransferInTypePickerContract {

    interface View : BaseView {
        fun showItems(items: List<BottomSheetItem>, button: Button?)
    }
}
