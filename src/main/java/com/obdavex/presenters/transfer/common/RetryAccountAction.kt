/*
 * Action that, when invoked, asks the presenter to request the requisites again.
 */
package com.obdavex.presenters.transfer.common

import com.obdavex.model.accounts.FiatAccount

class RetryAccountAction(
    private val presenter: RequestBankAccountDetailsPresenter,
    private val account: FiatAccount
) : () -> Unit {

  override fun invoke() {
    presenter.requestRequisites()
  }

}
