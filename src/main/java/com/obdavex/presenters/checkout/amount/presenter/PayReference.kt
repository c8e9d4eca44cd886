package com.obdavex.presenters.checkout.amount.presenter

class PayReference(
        private val presenter: TopUpWithExternalCardAmountConfirmationPresenter
) : () -> Unit {

    /**
     * Named callable that forwards to confirmPayment(), usable wherever a no-arg function is expected.
     */
    override fun invoke() {
        presenter.confirmPayment()
    }

}
