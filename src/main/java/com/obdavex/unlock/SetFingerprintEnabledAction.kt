/*
 * Completion callback that maps the captured flag to ENABLED or DISABLED and sends it to the
 * owner's touch-ID tracker.
 */
package com.obdavex.unlock

import com.obdavex.analytics.tracking.SecurityTracker
import io.reactivex.functions.Action

internal class SetFingerprintEnabledAction(val owner: FingerprintUnlockImpl, val enabled: Boolean) : Action {
    override fun run() {
        owner.tracker.trackSecurityTouchId(if (enabled) SecurityTracker.SecurityStatus.ENABLED else SecurityTracker.SecurityStatus.DISABLED)
    }
}
