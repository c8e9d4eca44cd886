package com.obdavex.cache.di

import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Timed
import java.util.concurrent.atomic.AtomicReference

/**
 * Filters out a [Timed] item when it is the same instance as the previous one.
 * Used in internal logic of ID-aware subscriptions cache
 */
class DistinctValueFilter internal constructor() : Predicate<Timed<*>> {
    private val lastValue = AtomicReference<Timed<*>>()

    /**
     * Identity check; one instance is shared by all subscribers, so a replayed item already passed
     * once is dropped.
     */
    override fun test(t: Timed<*>): Boolean {
        return lastValue.getAndSet(t) !== t
    }
}
