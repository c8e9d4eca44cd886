/*
 * Shows one reusable top-up option picker dialog, found by its tag in the child fragment manager
 * or created if missing. Other routing calls go to the wrapped router. openAccount puts the
 * account id into the dialog's arguments and then shows the dialog.
 */
package com.obdavex.presenters.topup.dialog.factory

import com.obdavex.utils.view.showDialog
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.topup.dialog.AccountTopUpArgs
import com.obdavex.presenters.topup.dialog.TopUpFromDialog
import com.obdavex.presenters.topup.dialog.TopUpFromNavigator
import com.obdavex.utils.view.withArgs
import app.ui.fragment.findFragmentByTagOrCreate

private const val TOP_UP_PICKER_TAG = "top-up-option-picker"

class TopUpPickerRouter(
        private val router: Router
) : Router by router, TopUpFromNavigator {

    /**
     * The picker is resolved once, at construction, so every later openAccount call works on the
     * same dialog instance.
     */
    private val pickerFragment = childFragmentManager.findFragmentByTagOrCreate(TOP_UP_PICKER_TAG, ::TopUpFromDialog)

    override fun openAccount(accountId: String) {
        // The picker is already on screen
        if (pickerFragment.isResumed) return

        pickerFragment.withArgs(AccountTopUpArgs(accountId))
        pickerFragment.showDialog(childFragmentManager, TOP_UP_PICKER_TAG)
        // Commits the show transaction now instead of on a later pass of the main thread.
        childFragmentManager.executePendingTransactions()
    }
}
