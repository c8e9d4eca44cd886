/*
 * A callback that records, through the presenter's verification tracker, that the verification
 * flow was opened from the LINK_CARD position.
 */
package com.obdavex.presenters.topup.dialog

import com.obdavex.analytics.tracking.VerificationTracker

class LinkCardTrackingAction(private val presenter: TopUpFromDialogPresenter) : () -> Unit {
    override fun invoke() {
        presenter.getVerificationTrackerOf().trackVerificationFlowOpen(VerificationTracker.VerificationPosition.LINK_CARD)
    }
}
