/*
 * Joins the preference and deactivation contracts with activation by code and a stream of the
 * current two-factor config.
 */
package com.obdavex.twofactor

import com.obdavex.model.twoFactor.TwoFactorAuthConfig
import io.reactivex.Completable
import io.reactivex.Observable

interface TwoFactorRepository : TwoFactorPreferences, TwoFactorDeactivation {
    fun activate(code: String): Completable
    fun observeConfig(): Observable<TwoFactorAuthConfig>
}
