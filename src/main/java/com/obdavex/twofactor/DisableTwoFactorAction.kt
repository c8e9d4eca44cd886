/*
 * Completion callback that reports two-factor as DISABLED through the owning repository's tracker
 * after deactivation succeeds.
 */
package com.obdavex.twofactor

import com.obdavex.analytics.tracking.SecurityTracker
import io.reactivex.functions.Action

internal class DisableTwoFactorAction(private val owner: TwoFactorRepositoryImpl) : Action {
    override fun run() = owner.tracker.trackSecurity2FaSetup(SecurityTracker.SecurityStatus.DISABLED)
}
