/*
 * Starts the verification flow from one fixed activity with one fixed verification context each
 * time it receives a value, and ignores the value. Because it is generic, it can consume the
 * emissions of any stream.
 */
package com.obdavex.core.observers

import com.obdavex.BaseActivity
import com.obdavex.presenters.verification.presenter.VerificationContext
import com.obdavex.presenters.verification.presenter.VerificationFlowArgs
import io.reactivex.functions.Consumer

internal class VerificationNavigationConsumer<T>(
    private val activity: BaseActivity,
    private val verificationEvent: VerificationContext
) : Consumer<T> {

    override fun accept(o: T) {
        activity
            .jumper
            .toVerificationFlow()
            .withArgs(VerificationFlowArgs(verificationEvent))
            .start()
    }
}
