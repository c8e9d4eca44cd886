/*
 * The screen contract for the picker. The presenter pushes built bottom-sheet items to showItems,
 * and dismiss closes the sheet.
 */
package com.obdavex.presenters.checkout.accountPicker

import com.obdavex.core.presentation.presenter.BaseView
import com.garnodor.wand.bottomsheet.BottomSheetItem

interface TopUpAccountPickerContract {

    interface View : BaseView {
        fun showItems(items: List<BottomSheetItem>)
        fun dismiss()
    }
}
