/*
 * Contract for supplying an observable stream of VerificationState values; SettingsStateProvider
 * implements it.
 */
package com.obdavex.presenters.settings.general.presenter

import com.obdavex.presenters.settings.general.view.VerificationState
import io.reactivex.Observable

interface SettingsStateSource {
    fun getViewStates(): Observable<VerificationState>
}
