/*
 * Publish-subscribe contract for app events, filtered by a single class or by a join of classes.
 */
package com.obdavex.di.cache

import io.reactivex.Observable

interface EventBus {

    fun publish(event: Event)

    fun <T : Event> observe(eventClass: Class<out T>): Observable<T>

    fun <T : Event> observe(join: EventJoin<out T>): Observable<T>

}
