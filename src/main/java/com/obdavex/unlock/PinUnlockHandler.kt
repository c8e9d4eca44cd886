package com.obdavex.unlock

import com.obdavex.d.unlock.DisableOption
import io.reactivex.Completable

/**
 * PIN checks plus wrong-PIN handling, so screens never inspect exception types themselves.
 */
interface PinUnlockHandler {
    fun verifyPin(pin: String, action: DisableOption): Completable
    fun getMaxAttempts(): Int
    fun getRemainingAttempts(): Int
    fun isWrongPin(e: Throwable): Boolean
    /**
     * Exactly one callback runs for a wrong-PIN error; any other error calls neither.
     */
    fun handleWrongPin(e: Throwable, noAttemptsLeft: () -> Unit, showAttemptsLeft: (Int) -> Unit)
}
