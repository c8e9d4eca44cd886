package com.obdavex.presenters.checkout.amount.presenter

class PayReference(
        private val presenter: TopUpWithExternalCardAmountConfirmationPresenter
) : () -> Unit {

    /**
     * Named callable that forwards to pay(), usable wherever a no-arg function is expected.
     */
    override fun invoke() {
        presenter.pay()
    }

}
