/*
 * Starts the sync manager of TotalBalanceSyncer when the flag value is true and resets it when the
 * value is false.
 */
package com.obdavex.domain.balance

import io.reactivex.functions.Consumer

internal class SyncToggleConsumer(private val owner: TotalBalanceSyncer) : Consumer<Boolean> {

    override fun accept(fromBe: Boolean) {
        if (fromBe) {
            owner.totalBalanceSyncManager.execute()
        } else {
            owner.totalBalanceSyncManager.reset()
        }
    }
}
