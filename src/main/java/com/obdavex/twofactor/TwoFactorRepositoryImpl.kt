/*
 * Sends two-factor activation and deactivation to the profile store and reports each success to
 * the security tracker through small Action classes that read the tracker from this object. The
 * config stream is built from the complete profile stream, and the preference value comes from
 * session preferences.
 */
package com.obdavex.twofactor

import com.obdavex.analytics.tracking.SecurityTracker
import com.obdavex.core.components.preferences.SessionPreferencesManager
import com.obdavex.profile.ProfileStore
import com.obdavex.model.twoFactor.TwoFactorAuthConfig
import io.reactivex.Completable
import io.reactivex.Observable

class TwoFactorRepositoryImpl(
        private val profileService: ProfileStore,
        private val appPreferences: SessionPreferencesManager,
        internal val tracker: SecurityTracker
) : TwoFactorRepository {

    override fun deactivate(code: String): Completable {
        return profileService.deactivateTwoFactor(code)
                .doOnComplete(DisableTwoFactorAction(this))
    }

    override fun getPreference(): Int {
        return appPreferences.protocolVersion
    }

    override fun activate(code: String): Completable {
        return profileService.activateTwoFactor(code)
                .doOnComplete(EnableTwoFactorAction(this))
    }

    /**
     * Each profile emission yields a new config object, and errors from the profile stream pass
     * through unchanged.
     */
    override fun observeConfig(): Observable<TwoFactorAuthConfig> {
        return profileService.observeCompleteProfile()
                .map { TwoFactorAuthConfig(it) }
    }
}
