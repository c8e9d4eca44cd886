/*
 * Verifies a PIN by disabling the lock through the unlock service, and reads attempt counts from
 * that service. Wrong-PIN failures are recognised by exception type, and the attempts left carried
 * by the exception choose the callback.
 */
package com.obdavex.unlock

import com.obdavex.d.unlock.DisableOption
import com.obdavex.d.unlock.UnlockService
import com.obdavex.services.unlock.exceptions.WrongPinException
import io.reactivex.Completable

class PinUnlockHandlerImpl(
        private val unlockService: UnlockService
) : PinUnlockHandler {

    override fun verifyPin(pin: String, action: DisableOption): Completable {
        return unlockService.disableWithPin(pin, action)
    }

    override fun getMaxAttempts(): Int {
        return unlockService.getAttemptsLeft()
    }

    override fun getRemainingAttempts(): Int {
        return unlockService.getPinLockoutCount()
    }

    override fun isWrongPin(e: Throwable): Boolean {
        return e is WrongPinException
    }

    /**
     * Other error types call neither callback. For example, attemptsLeft of 2 calls
     * showAttemptsLeft(2), while 0 or a negative value calls noAttemptsLeft.
     */
    override fun handleWrongPin(e: Throwable, noAttemptsLeft: () -> Unit, showAttemptsLeft: (Int) -> Unit) {
        (e as? WrongPinException)?.run {
            attemptsLeft.let {
                if (it > 0) {
                    showAttemptsLeft(it)
                } else {
                    noAttemptsLeft()
                }
            }
        }
    }
}
