/*
 * Exposes three on/off switches, each as an Observable of Boolean values.
 */
package com.obdavex.features

import io.reactivex.Observable

interface FeatureFlags {
    val isLockedWaitingListEnabled: Observable<Boolean>
    val isTotalBalanceFromBackend: Observable<Boolean>
    val isAddressSearchEnabled: Observable<Boolean>
}
