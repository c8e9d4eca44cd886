/*
 * Reports the chosen account to the presenter's callback first, then dismisses the presenter's
 * view, each time it runs.
 */
package com.obdavex.presenters.checkout.accountPicker

import com.obdavex.model.accounts.Account

private class AccountSelectionAction(
    private val presenter: TopUpAccountPickerDialogPresenter,
    private val account: Account
) : () -> Unit {
    override fun invoke() = with(presenter) {
        callback.clickAccount(account)
        view.dismiss()
    }
}
