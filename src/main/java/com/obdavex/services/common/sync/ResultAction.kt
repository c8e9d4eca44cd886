/*
 * Action that publishes the event from valueSupplier on the owning factory's event bus; with no
 * supplier it does nothing.
 */
package com.obdavex.services.common.sync

import com.obdavex.di.cache.Event
import io.reactivex.functions.Action

internal class ResultAction(private val owner: DefaultFreshenerFactory,
                   private val onData: ((Nothing) -> Unit)?,
                   private val valueSupplier: (() -> Event)?) : Action {

    override fun run() {
        if (valueSupplier != null) {
            owner.rxBus.publish(valueSupplier.invoke())
        }
    }
}
