/*
 * Declares the view side of this screen, which receives a list of bottom sheet items to display.
 */
package com.obdavex.presenters.accounts.manage

import com.obdavex.core.presentation.presenter.BaseView
import com.garnodor.wand.bottomsheet.BottomSheetItem

interface ManageAccountsContract {

    interface View : BaseView {

        fun showAccounts(accounts: List<out BottomSheetItem>)
    }
}
