/*
 * Saves the PIN through the unlock service and tracks confirmation only after the save completes.
 */
package com.obdavex.unlock

import com.obdavex.analytics.tracking.SecurityTracker
import com.obdavex.d.unlock.UnlockService
import io.reactivex.Completable

class PinSetupImpl(
        private val unlockService: UnlockService,
        internal val tracker: SecurityTracker
) : PinSetup {

    /**
     * Returns the service's attempts-left count as the maximum length.
     */
    override fun getMaxLength(): Int {
        return unlockService.getAttemptsLeft()
    }

    override fun setPin(pin: String): Completable {
        return unlockService.setPin(pin)
                .doOnComplete(PinSetupConfirmedAction(this))
    }
}
