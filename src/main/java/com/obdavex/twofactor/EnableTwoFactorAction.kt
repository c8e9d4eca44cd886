/*
 * Completion callback that reports two-factor as ENABLED through the owning repository's tracker
 * after activation succeeds.
 */
package com.obdavex.twofactor

import com.obdavex.analytics.tracking.SecurityTracker
import io.reactivex.functions.Action

internal class EnableTwoFactorAction(private val owner: TwoFactorRepositoryImpl) : Action {
    override fun run() = owner.tracker.trackSecurity2FaSetup(SecurityTracker.SecurityStatus.ENABLED)
}
