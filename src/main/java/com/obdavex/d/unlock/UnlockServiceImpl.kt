/*
 * Decides whether the app is locked by combining the enabled lock methods with a countdown stored
 * in unlock preferences as a started flag, a start time and a timeout. startCountDown writes these
 * values, and computeLockStatus locks once the timeout has passed; stopCountDown clears only the
 * flag. PIN and fingerprint changes go through pinService and fingerprintService, then emitLock
 * notifies observeLockMethod subscribers.
 */
package com.obdavex.d.unlock

import android.annotation.SuppressLint
import com.obdavex.di.cache.Event
import com.obdavex.session.SessionManager
import com.obdavex.core.cache.TimeSource
import com.obdavex.core.components.preferences.Preferences
import com.obdavex.analytics.tracking.SecurityTracker
import com.obdavex.model.unlock.LockMethod
import com.obdavex.model.unlock.LockStatus
import com.obdavex.services.unlock.exceptions.PinNotSetException
import com.obdavex.services.unlock.rxfingerprint.data.FingerprintAuthenticationResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.UUID

class UnlockServiceImpl(
        private val userSession: SessionManager,
        private val unlockPreferences: Preferences,
        private val pinService: UnlockSubcomponent,
        private val fingerprintService: FingerprintUnlock,
        private val io: Scheduler,
        private val obdavexTime: TimeSource,
        private val tracker: SecurityTracker) : UnlockService, LockMarker {

    /**
     * Carries change events only; subscribers recompute the method, and events sent before
     * subscribing are not replayed.
     */
    private val lockSubject = PublishSubject.create<Event>()

    init {
        // stateToken is new each time the class loads, so the first instance in a new process sees
        // a mismatch and expires the countdown; later instances keep the stored state.
        if (!stateToken.equals(unlockPreferences.getString(STATE_TOKEN_KEY, null))) {
            unlockPreferences.putString(STATE_TOKEN_KEY, stateToken)
            initializeState()
        }
    }

    /**
     * Starts from NONE and folds in each enabled method with add.
     */
    private fun computeLockMethod(): LockMethod {
        return listOf(
            LockMethod.NONE,
            if (isFingerprintEnabled()) LockMethod.FINGERPRINT else LockMethod.NONE,
            if (isPinEnabled()) LockMethod.PIN else LockMethod.NONE
        ).reduce { lhs, rhs -> lhs.add(rhs) }
    }

    /**
     * Example with a 3000 ms timeout started at 10000: a check at 12000 is within the timeout, so
     * the countdown is stopped and the app stays unlocked; a check at 14000 locks it. A locked
     * result leaves the flag set, so the app stays locked until stopCountDown runs.
     */
    private fun computeLockStatus(): LockStatus {
        val lockMethod = computeLockMethod()
        if (lockMethod == LockMethod.NONE) {
            stopCountDown()
            return LockStatus(false, lockMethod)
        }

        val started = unlockPreferences.getBoolean(STARTED_KEY, false)
        val timeout = unlockPreferences.getLong(TIMEOUT_KEY, UnlockService.shortTimeout)
        var locked = false

        if (started) {
            val updateTime = unlockPreferences.getLong(UPDATE_TIME_KEY, Long.MIN_VALUE)
            val currentTime = currentTime()
            // A missing time, or one later than now after the clock moved back, counts as expired.
            if (updateTime == Long.MIN_VALUE || updateTime > currentTime || currentTime - updateTime > timeout) {
                locked = true
            } else {
                stopCountDown()
            }
        }

        return LockStatus(locked, lockMethod)
    }


    /**
     * Refuses without a session or when already locked, so an existing lock is not replaced by a
     * fresh start time.
     */
    override fun startCountDown(timeout: Long): Boolean {
        if (userSession.isSessionActive() && !computeLockStatus().isLocked) {
            recordUpdateTime()
            setTimeoutAndStart(timeout)
            return true
        }
        return false
    }

    override fun getPinLockoutCount(): Int {
        return pinService.lockoutCount
    }

    private fun isFingerprintEnabled() = fingerprintService.isUnlockEnabled()
    private fun isPinEnabled() = pinService.isEnabled

    /**
     * Each disabling branch calls emitLock, which also stops the countdown if no method remains;
     * NONE changes nothing.
     */
    private fun applyDisable(unlockOption: DisableOption) {
        with(unlockOption){
            when (this) {
                // Clearing the started flag unlocks the app without changing any enabled method.
                DisableOption.STOP_LOCK_COUNT_DOWN -> {
                    stopCountDown()
                }
                DisableOption.DISABLE_FINGERPRINT -> {
                    fingerprintService.clearState()
                    emitLock()
                    tracker.trackSecurityTouchId(SecurityTracker.SecurityStatus.DISABLED)
                }
                DisableOption.DISABLE_PIN -> {
                    pinService.disable()
                    emitLock()
                    tracker.trackSecurityPinCodeDisabled()

                }
                DisableOption.DISABLE_ALL -> {
                    pinService.disable()
                    fingerprintService.clearState()
                    emitLock()

                    tracker.trackSecurityTouchId(SecurityTracker.SecurityStatus.DISABLED)
                    tracker.trackSecurityPinCodeDisabled()
                }
                else -> {} //do nothing
            }
        }

    }

    override fun getAttemptsLeft(): Int {
        return pinService.attemptsLeft
    }


    override fun isFingerprintAvailable(): Boolean {
        return fingerprintService.isAvailable()
    }

    override fun isFingerprintEnrolled(): Boolean {
        return fingerprintService.isEnrolled()
    }


    override fun observeLockMethod(): Observable<LockMethod> {
        // The initial event gives each new subscriber the current method at once.
        return lockSubject.startWith(UnlockService.LockChangedEvent()).map { computeLockMethod() }
    }

    override fun setPin(pin: String): Completable {
        // The countdown is stopped afterwards so that a stored expired countdown does not lock the
        // app as soon as the new PIN exists.
        return pinService.setPin(pin)
                .doOnComplete { onPinSet() }
                .subscribeOn(io)

    }

    override fun disableWithPin(pin: String, action: DisableOption): Completable {
        // isPinEnabled is read when this method is called, not on subscribe; with no PIN the
        // result fails with PinNotSetException, otherwise the option applies only after verifyPin
        // completes.
        return Single.just<Boolean>(isPinEnabled())
                .flatMapCompletable {
                    if (!it) {
                        Completable.error(PinNotSetException())
                    } else {
                        pinService.verifyPin(pin)
                                .doOnComplete { applyDisable(action) }
                    }
                }
                .observeOn(io)
                .subscribeOn(io)
    }

    @SuppressLint("CheckResult")
    override fun setFingerprintEnabled(enabled: Boolean): Completable {
        // Inside fromAction, an exception from setEnabled(true) becomes the Completable's error
        // and emitLock is skipped.
        return Completable.fromAction {
            fingerprintService.setEnabled(enabled)
            emitLock()
        }.subscribeOn(io)
    }

    /**
     * A successful scan resets the PIN attempts and applies the option as a verified PIN would.
     */
    override fun observeFingerprintAuth(action: DisableOption): Observable<FingerprintAuthenticationResult> {
        return fingerprintService.observeFingerprint()
                .doOnNext {
                    if (it.isSuccess) {
                        pinService.resetAttempts()
                        applyDisable(action)
                    }
                }
                .doOnError {
                    // The fingerprint flag is cleared, but the error still reaches the subscriber.
                    if (fingerprintService.isRecoverableError(it)) {
                        fingerprintService.clearState()
                        emitLock()
                    }
                }
    }


    private fun setTimeoutAndStart(timeout: Long) {
        unlockPreferences.putLong(TIMEOUT_KEY, timeout)
        unlockPreferences.putBoolean(STARTED_KEY, true)
    }

    override fun getLockStatus(): LockStatus {
        if (!userSession.isSessionActive()) {
            stopCountDown()
        }
        return computeLockStatus()
    }

    /**
     * With timeout 0 and a time 1 ms in the past, the elapsed time is at least 1 > 0, so the next
     * check locks whenever a method is enabled.
     */
    private fun initializeState() {
        unlockPreferences.putBoolean(STARTED_KEY, true)
        unlockPreferences.putLong(UPDATE_TIME_KEY, currentTime() - 1)
        unlockPreferences.putLong(TIMEOUT_KEY, 0)
    }

    private fun currentTime(): Long {
        return obdavexTime.wallTimeMillis
    }

    /**
     * Clearing the flag here keeps a stale countdown from locking the app when a method is enabled
     * later.
     */
    private fun emitLock() {
        if (computeLockMethod() == LockMethod.NONE) {
            stopCountDown()
        }
        lockSubject.onNext(UnlockService.LockChangedEvent())
    }

    private fun onPinSet() {
        emitLock()
        stopCountDown()
    }

    private fun recordUpdateTime() {
        unlockPreferences.putLong(UPDATE_TIME_KEY, currentTime())
    }

    private fun stopCountDown() {
        unlockPreferences.putBoolean(STARTED_KEY, false)
    }

    companion object {
        private val TIMEOUT_KEY = "timeout"
        private val STARTED_KEY = "started"
        private val UPDATE_TIME_KEY = "update-time"
        private val STATE_TOKEN_KEY = "state"

        private val stateToken = UUID.randomUUID().toString()
    }

}
