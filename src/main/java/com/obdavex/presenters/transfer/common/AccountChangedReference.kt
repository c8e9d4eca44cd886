/*
 * Adapts a FiatAccount callback into a function object that forwards each account to the
 * presenter's onAccountChanged.
 */
package com.obdavex.presenters.transfer.common

import com.obdavex.model.accounts.FiatAccount

class AccountChangedReference(private val receiver: RequestBankAccountDetailsPresenter) : (FiatAccount) -> Unit {

  override fun invoke(account: FiatAccount) {
    this.receiver.onAccountChanged(account)
  }

}
