/*
 * Adapts an account click into a call on the picker presenter, as a plain function value.
 */
package com.obdavex.presenters.checkout.accountPicker

import com.obdavex.model.accounts.Account

private class AccountClickedReference(
    private val presenter: TopUpAccountPickerDialogPresenter
) : (Account) -> Unit {
    override fun invoke(account: Account) =
        presenter.onAccountClicked(account)
}
