/*
 * Callback that, when invoked, reports through the presenter's verification tracker that the
 * verification flow opened from order card.
 */
package com.obdavex.presenters.orderCard.presenter

import com.obdavex.analytics.tracking.VerificationTracker

internal class TrackOrderCardAction(private val presenter: OrderCardFlowPresenter) : () -> Unit {

    override fun invoke() {
        presenter.verificationTracker.trackVerificationFlowOpen(VerificationTracker.VerificationPosition.ORDER_CARD)
    }
}
