/*
 * Builds the security-settings state from the fingerprint unlock, the lock-method provider, the
 * screenshot-protection settings and the complete profile, and forwards toggles to them.
 * getSettings reads a synchronous device snapshot. observeSettings combines the profile and
 * lock-method streams and lays each pair over a fresh snapshot through buildInitModelFromProfile.
 * The two setters return Completables from the fingerprint and screenshot-protection objects, so
 * nothing changes until the caller subscribes.
 */
package com.obdavex.presenters.settings.security.presenter

import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.unlock.LockMethod
import com.obdavex.presenters.settings.security.SecuritySettingsInteractor
import com.obdavex.presenters.settings.security.model.InitModel as SecuritySettingsState
import com.obdavex.profile.domain.ProfileUseCase
import com.obdavex.unlock.FingerprintSettings
import com.obdavex.unlock.FingerprintUnlock
import com.obdavex.unlock.LockStatusProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class SecuritySettingsInteractorImpl(private val profileUseCase: ProfileUseCase,
                                     private val fingerprintUseCase: FingerprintUnlock,
                                     private val lockMethodUseCase: LockStatusProvider,
                                     private val screenshotProtectionUseCase: FingerprintSettings)
    : SecuritySettingsInteractor {

    /**
     * Device snapshot with the fingerprint setting; profile and the other lock-method fields are filled
     * only by observeSettings.
     */
    override fun getSettings(): SecuritySettingsState {
        return SecuritySettingsState(isHasFingerprint = fingerprintUseCase.isAvailable(),
                isUseFingerprint = fingerprintUseCase.isEnabled(),
                screenshotProtectionEnabled = screenshotProtectionUseCase.isEnabled())
    }

    override fun observeSettings(): Observable<SecuritySettingsState> {
        val profileObservable = profileUseCase.observeCompleteProfile()
        val lockStatusObservable = lockMethodUseCase.observeLockMethods()
        // combineLatest emits only after both streams have emitted once, then on each later
        // emission of either. An error from either stream ends it with a single getSettings
        // snapshot. distinctUntilChanged drops a state structurally equal to the previous one,
        // since the state is a data class with copy.
        return Observable.combineLatest(profileObservable, lockStatusObservable,
                BiFunction { profile: CompleteProfile, lockMethod: LockMethod ->
                    buildInitModelFromProfile(profile, lockMethod)
                })
                .onErrorReturn { getSettings() }
                .distinctUntilChanged()
    }

    override fun setPinEnabled(enabled: Boolean): Completable {
        return fingerprintUseCase.setFingerprintEnabled(enabled)
    }

    override fun setTwoFactorEnabled(enabled: Boolean): Completable {
        // defer runs enable or disable at subscription time, once per subscription, not when the
        // Completable is built.
        return Completable.defer {
            if (enabled) {
                screenshotProtectionUseCase.enable()
            } else {
                screenshotProtectionUseCase.disable()
            }
        }
    }

    private fun buildInitModelFromProfile(profile: CompleteProfile, lockMethod: LockMethod): SecuritySettingsState {
        // Each call reads the snapshot again, so fingerprint availability reflects the moment of
        // emission rather than the first subscription.
        val original = getSettings()

        val settingsInfo = profile.settingsInfo
        val useFingerprint = lockMethod.has(LockMethod.FINGERPRINT)
        // isPinEnabled is false only when the device has fingerprint hardware and FINGERPRINT is
        // among the lock methods. For example, hardware true with FINGERPRINT present gives !true
        // || !true = false, and no hardware gives true whatever the lock methods are.
        return original.copy(isTwoFactorLogin = settingsInfo.isTwoFactorEnabled,
                isUsePin = lockMethod.has(LockMethod.PIN),
                isPinEnabled = !original.isHasFingerprint || !useFingerprint,
                isUseFingerprint = useFingerprint,
                screenshotProtectionEnabled = screenshotProtectionUseCase.isEnabled())
    }
}
