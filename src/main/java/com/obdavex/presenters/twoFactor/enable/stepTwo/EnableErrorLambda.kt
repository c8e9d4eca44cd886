/*
 * When enabling fails, it clears the entered code and then returns false.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo

internal class EnableErrorLambda(private val presenter: TwoFactorEnableSecondStepPresenterImpl) : (Throwable) -> Boolean {

    override fun invoke(it: Throwable): Boolean {
        presenter.view.clearCode()
        return false
    }

}
