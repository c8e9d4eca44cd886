/*
 * Supplies security settings as an InitModel, either as a snapshot or as an Observable, and
 * toggles two-factor and PIN use.
 */
package com.obdavex.presenters.settings.security

import com.obdavex.presenters.settings.security.model.InitModel
import io.reactivex.Completable
import io.reactivex.Observable

interface SecuritySettingsInteractor {

    fun getSettings(): InitModel

    fun observeSettings(): Observable<InitModel>

    fun setTwoFactorEnabled(enabled: Boolean): Completable

    fun setPinEnabled(enabled: Boolean): Completable
}
