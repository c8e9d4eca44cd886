/*
 * RxJava predicate that keeps an item only when its runtime class matches the join.
 */
package com.obdavex.di.cache

import io.reactivex.functions.Predicate

internal class EventJoinFilter(private val join: EventJoin<*>) : Predicate<Any> {

    override fun test(t: Any): Boolean {
        return join.matches(t.javaClass)
    }
}
