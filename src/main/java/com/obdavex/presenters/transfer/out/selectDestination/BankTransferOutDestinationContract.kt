/*
 * Declares the view side of destination selection, which only has to display a list of
 * bottom-sheet items.
 */
package com.obdavex.presenters.transfer.out.selectDestination

import com.obdavex.core.presentation.presenter.BaseView
import com.garnodor.wand.bottomsheet.BottomSheetItem

interface BankTransferOutDestinationContract {

    interface View : BaseView {
        fun showDestinations(items: List<BottomSheetItem>)
    }
}
