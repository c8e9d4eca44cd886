/*
 * Function value that, when run, records through the presenter's verification tracker that the
 * verification flow opened from the link-card position.
 */
package com.obdavex.presenters.checkout.accountPicker

import com.obdavex.analytics.tracking.VerificationTracker

private class LinkCardTrackingAction(
    private val presenter: TopUpAccountPickerDialogPresenter
) : () -> Unit {
    override fun invoke() = presenter
        .verificationTracker.trackVerificationFlowOpen(VerificationTracker.VerificationPosition.LINK_CARD)
}
