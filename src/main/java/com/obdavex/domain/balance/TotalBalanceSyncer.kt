/*
 * Runs or resets the sync manager as isTotalBalanceFromBackend changes, once execute has
 * subscribed.
 */
package com.obdavex.domain.balance

import com.obdavex.d.errors.TotalBalanceSyncable
import com.obdavex.features.FeatureFlags
import io.reactivex.disposables.Disposable

class TotalBalanceSyncer(
        internal val totalBalanceSyncManager: TotalBalanceSyncable,
        private val featureToggleUseCase: FeatureFlags
) : TotalBalanceSyncContract {

    private var subscription: Disposable? = null

    override fun reset() {
        subscription?.dispose()
        subscription = null
        totalBalanceSyncManager.reset()
    }

    override fun execute() {
        // Because of distinctUntilChanged, a repeated flag value does not trigger the manager
        // again. An error is logged and ends this subscription.
        subscription = featureToggleUseCase.isTotalBalanceFromBackend.distinctUntilChanged().subscribe(SyncToggleConsumer(this), ErrorLoggingConsumer)
    }

}
