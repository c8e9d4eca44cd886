/*
 * No-argument function value that starts payment through the presenter's pay.
 */
package com.obdavex.presenters.transfer.out.confirm

private class PayReference(private val presenter: BankTransferOutConfirmationPresenter) : () -> Unit {

    override fun invoke() {
        presenter.pay()
    }

}
