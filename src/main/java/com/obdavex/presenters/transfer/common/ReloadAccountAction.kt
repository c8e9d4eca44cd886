/*
 * Action that, when invoked, asks the presenter to render its state again.
 */
package com.obdavex.presenters.transfer.common

class ReloadAccountAction (
    private val presenter: RequestBankAccountDetailsPresenter
) : () -> Unit {

  override fun invoke() {
    presenter.renderState()
  }
}
