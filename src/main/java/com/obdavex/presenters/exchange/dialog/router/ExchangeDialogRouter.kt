/*
 * Adds exchange navigation to a Router while delegating all other Router behavior to the wrapped
 * router. openAccountDetails opens the exchange screen with both account ids and a request code. A
 * dispatcher registered at construction watches activity results for that code and, on success,
 * dismisses the current fragment if it is a bottom sheet, so a finished exchange closes the sheet
 * that launched it.
 */
package com.obdavex.presenters.exchange.dialog.router

import android.app.Activity
import android.content.Intent
import com.mvp.lifecycle.dispatch.NavigationDispatcher
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.exchange.dialog.ExchangeToRouter
import com.obdavex.presenters.exchange.presenter.ExchangeArgs
import com.obdavex.utils.dialogs.bottomsheet.BaseBottomSheetFragment

class ExchangeDialogRouter(private val router: Router) : Router by router, ExchangeToRouter {

    init {
        // Inner class so it can read currentFragment through the delegated router.
        registerBackPressedDispatcher(ActivityResultDismisser())
    }

    override fun openAccountDetails(fromAccountId: String, toAccountId: String) {
        jumper
            .toExchange()
            .withArgs(ExchangeArgs(fromAccountId = fromAccountId, toAccountId = toAccountId))
            .startForResult(EXCHANGE_REQUEST_CODE)
    }

    //region Util classes

    // Dismisses the current bottom sheet once the exchange screen finishes successfully
    private inner class ActivityResultDismisser : NavigationDispatcher
    {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        {
            // Other request codes and a non-OK result leave the sheet open; the as? cast skips a
            // null or non-bottom-sheet fragment.
            if (requestCode == EXCHANGE_REQUEST_CODE && resultCode == Activity.RESULT_OK)
                (currentFragment as? BaseBottomSheetFragment)?.dismiss()
        }
    }

    //endregion

    private companion object {
        /**
         * One constant feeds both startForResult and the result check, keeping them matched.
         */
        const val EXCHANGE_REQUEST_CODE = 7005
    }
}
