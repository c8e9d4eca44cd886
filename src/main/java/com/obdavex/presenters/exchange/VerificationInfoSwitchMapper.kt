/*
 * Ignores the Unit trigger and returns the provider's verification info observable. Under
 * switchMap, every trigger replaces the previous subscription. It reaches verificationUseCase
 * through the provider, so that property cannot be private.
 */
package com.obdavex.presenters.exchange

import com.obdavex.model.profile.ExtendedVerificationInfo
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class VerificationInfoSwitchMapper(
  private val provider: ExchangeVerificationProvider
) : Function<Unit, ObservableSource<ExtendedVerificationInfo>> {

    override fun apply(it: Unit): Observable<ExtendedVerificationInfo> {
        return provider.verificationUseCase.observeVerificationInfo()
    }
}
