/*
 * Shows one account-picker dialog for an account id, reusing the fragment stored under its tag in
 * the child fragment manager, and passes all other routing to the wrapped router.
 */
package com.obdavex.presenters.exchange.factory

import com.obdavex.utils.view.showDialog
import app.ui.fragment.findFragmentByTagOrCreate
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.exchange.ExchangeArgs
import com.obdavex.presenters.exchange.ExchangeConfirmationNavigator
import com.obdavex.presenters.exchange.dialog.ExchangeToDialogFragment
import com.obdavex.utils.view.withArgs

class AccountPickerRouter(private val router: Router) : Router by router, ExchangeConfirmationNavigator {

  /**
   * Looked up or created once, when the router is built, so every later call reuses this same
   * fragment and tag.
   */
  private val dialog = childFragmentManager.findFragmentByTagOrCreate("exchange-account-picker") { ExchangeToDialogFragment() }

  override fun showMessage(accountId: String) {
    // check if not already showed
    if (dialog.isResumed) {
      return
    }
    dialog.withArgs(ExchangeArgs(accountId))

    dialog.showDialog(childFragmentManager, "exchange-account-picker")
    // Runs the show transaction right away, so the dialog is attached before this method returns.
    childFragmentManager.executePendingTransactions()
  }
}
