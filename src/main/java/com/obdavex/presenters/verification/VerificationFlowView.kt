/*
 * Presenter contract for the verification flow. It merges the info callbacks and navigation
 * actions with flow display, a requirement check and access to the analytics tracker.
 */
package com.obdavex.presenters.verification

import com.obdavex.analytics.tracking.VerificationTracker
import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.presenters.verification.info.VerificationNavigationActions
import com.obdavex.presenters.verification.presenter.infoargs.VerificationInfoCallbacks

interface VerificationFlowView : Presenter, VerificationInfoCallbacks, VerificationNavigationActions {

    fun showVerificationFlow()

    fun isVerificationRequired(): Boolean

    fun getTracker(): VerificationTracker
}
