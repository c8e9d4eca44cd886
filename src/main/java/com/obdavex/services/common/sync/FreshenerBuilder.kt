/*
 * Collects data actions and plain actions for one tag and assembles the layered freshener chain
 * from them.
 */
package com.obdavex.services.common.sync

import com.obdavex.App
import io.reactivex.Scheduler
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

/**
 * Freshener builder.
 */
class FreshenerBuilder<T>(private val tag: String,
                          private val dataLoader: DataLoader<T>,
                          private val refreshSchedule: RefreshSchedule,
                          private val scheduler: Scheduler) {

    /**
     * The dispatchers keep a reference to this builder and read these lists on every dispatch, so
     * actions added after build() still run.
     */
    internal val dataActions = ArrayList<Consumer<T>>()
    internal val actions = ArrayList<Action>()

    fun addDataAction(dataAction: Consumer<T>): FreshenerBuilder<T> {
        dataActions.add(dataAction)
        return this
    }

    fun addAction(action: Action): FreshenerBuilder<T> {
        actions.add(action)
        return this
    }

    /**
     * Returns new instance of Freshener.
     */
    fun build(): Freshener {
        // From the inside out: RefreshingFreshener does the load, QueuedFreshener queues forced
        // refreshes that arrive while one is running, and DistinctFreshener suppresses repeated
        // equal items.
        val manager = RefreshingFreshener(refreshSchedule, dataLoader, DataActionDispatcher(this),
                ActionDispatcher(this), scheduler, tag)
        val delegate = QueuedFreshener(manager, App.getInstance2().component.countdownScheduler(),
                tag)
        return DistinctFreshener(delegate)
    }
}
