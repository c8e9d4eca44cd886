/*
 * Answers each switch with a constant. Every read builds a new Observable that emits that one
 * value and then completes.
 */
package com.obdavex.features

import io.reactivex.Observable

class LocalFeatureFlags : FeatureFlags {
    override val isLockedWaitingListEnabled: Observable<Boolean>
        get() = Observable.just(true)
    override val isTotalBalanceFromBackend: Observable<Boolean>
        get() = Observable.just(false)
    override val isAddressSearchEnabled: Observable<Boolean>
        get() = Observable.just(false)
}
