/*
 * Subscription hook that records a memorable-word check confirmation for the RESET_PASSWORD flow
 * on the owning use case's tracker.
 */
package com.obdavex.domain.auth

import com.obdavex.analytics.tracking.MemoWordTracker
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class ResetPasswordTracker(private val owner: AuthRecoveryUseCaseImpl) : Consumer<Disposable> {

    override fun accept(t: Disposable?) {
        owner.tracker.trackMemwordCheckConfirm(MemoWordTracker.MemoWordFlow.RESET_PASSWORD)
    }
}
