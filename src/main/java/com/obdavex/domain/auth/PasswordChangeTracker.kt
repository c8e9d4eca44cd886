/*
 * Subscription hook that records a security password-change event on the owner's tracker and
 * ignores the Disposable.
 */
package com.obdavex.domain.auth

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class PasswordChangeTracker(private val owner: PasswordChangeUseCaseImpl) : Consumer<Disposable> {

    override fun accept(t: Disposable?) {
        owner.tracker.trackSecurityPasswordChange()
    }
}
