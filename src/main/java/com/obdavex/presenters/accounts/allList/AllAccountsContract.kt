/*
 * Declares the screen-side contract: a view that receives a ready list of bottom-sheet items to
 * display.
 */
package com.obdavex.presenters.accounts.allList

import com.obdavex.core.presentation.presenter.BaseView
import com.garnodor.wand.bottomsheet.BottomSheetItem

interface AllAccountsContract {
    interface View : BaseView {
        fun showItems(items: List<BottomSheetItem>)
    }
}
