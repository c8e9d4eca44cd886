/*
 * Subscribe hook that tracks a device-flow memorable-word confirmation as soon as a check is
 * subscribed, before its result arrives.
 */
package com.obdavex.usecases.memorableword

import com.obdavex.analytics.tracking.MemoWordTracker
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class DeviceConfirmationConsumer(val owner: DeviceMemorableWordService) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        owner.tracker.trackMemwordCheckConfirm(MemoWordTracker.MemoWordFlow.DEVICE_CONFIRMATION)
    }
}
