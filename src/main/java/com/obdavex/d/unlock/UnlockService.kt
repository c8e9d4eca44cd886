package com.obdavex.d.unlock

import com.obdavex.di.cache.Event
import com.obdavex.model.unlock.LockMethod
import com.obdavex.model.unlock.LockStatus
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationResult
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

interface UnlockService {

    /** Returns whether the user is locked out and which lock method applies */
    fun getLockStatus(): LockStatus

    fun observeLockMethod(): Observable<LockMethod>

    fun setPin(pin: String): Completable

    /**
     * Disables requested lock methods if the pin is verified
     */
    fun disableWithPin(pin: String, option: DisableOption): Completable

    fun setFingerprintEnabled(enabled: Boolean): Completable

    fun observeFingerprintAuth(unlockOption: DisableOption): Observable<FingerprintAuthenticationResult>

    fun isFingerprintAvailable(): Boolean

    fun isFingerprintEnrolled(): Boolean

    fun getAttemptsLeft(): Int

    fun getPinLockoutCount(): Int

    /** Starts the lock count down with the given timeout; returns false if it was not started */
    fun startCountDown(timeout: Long): Boolean

    /**
     * Emitted whenever the lock method may have changed; observers recompute it.
     */
    class LockChangedEvent: Event

    companion object {
        /**
         * 3 seconds = 3000 ms; also the default when no timeout is stored.
         */
        val shortTimeout = TimeUnit.MILLISECONDS.convert(3L, TimeUnit.SECONDS)
        /**
         * 60 seconds = 60000 ms.
         */
        val longTimeout = TimeUnit.MILLISECONDS.convert(60L, TimeUnit.SECONDS)
    }
}
