/*
 * Runs when enabling completes and opens the confirmation screen through the router.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo

internal class ShowConfirmationLambda(private val presenter: TwoFactorEnableSecondStepPresenterImpl) : () -> Unit {

    override fun invoke() {
        presenter.router.showConfirmation()
    }

}
