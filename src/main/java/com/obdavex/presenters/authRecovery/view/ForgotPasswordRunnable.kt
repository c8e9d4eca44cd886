/*
 * A Runnable that asks the fragment's presenter to complete recovery each time it runs.
 */
package com.obdavex.presenters.authRecovery.view

internal class ForgotPasswordRunnable(
    private val view: ForgotPasswordFragment
) : Runnable {

    override fun run() {
        view.presenter.onRecoveryCompleted()
    }
}
