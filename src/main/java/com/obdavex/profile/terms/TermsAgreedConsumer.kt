/*
 * Subscription callback that reports terms acceptance through the owning agreement's tracker and
 * ignores the disposable it receives.
 */
package com.obdavex.profile.terms

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class TermsAgreedConsumer(private val owner: ProfileTermsAgreement) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = owner.tracker.trackTAndCAccepted()
}
