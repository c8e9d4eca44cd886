/*
 * Subscription hook that reports an EMAIL_CONFIRMATION resend to the owner's ConfirmEmailTracker.
 * It ignores the Disposable, which may be null.
 */
package com.obdavex.domain.auth

import com.obdavex.analytics.tracking.ConfirmEmailTracker
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class EmailConfirmationTracker(private val owner: ActivationLinkUseCaseImpl) : Consumer<Disposable> {

    override fun accept(t: Disposable?) {
        owner.tracker.resendEmail(ConfirmEmailTracker.ConfirmationType.EMAIL_CONFIRMATION)
    }
}
