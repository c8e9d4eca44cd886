/*
 * In-memory event bus built on one PublishSubject. publish logs each event, unless it implements
 * NoLogEvent, and then pushes it to the subject. observe filters the shared stream by EventJoin
 * and casts it to the requested type.
 */
package com.obdavex.di.cache

import com.obdavex.utils.AppLogger
import app.util.getLogTag
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class PublishEventBus : EventBus {

    /**
     * A PublishSubject delivers only to current subscribers, so events published before observe is
     * subscribed are not replayed.
     */
    private val subject: Subject<Any> = PublishSubject.create()

    override fun publish(event: Event) {
        if (event !is NoLogEvent) {
            AppLogger.info(getLogTag(), "event came : $event")
        }
        subject.onNext(event)
    }

    override fun <T : Event> observe(eventClass: Class<out T>): Observable<T> =
            observe(EventJoin.of(eventClass))

    @Suppress("UNCHECKED_CAST")
    override fun <T : Event> observe(join: EventJoin<out T>): Observable<T> =
            subject.filter(EventJoinFilter(join)).map(IdentityMapper) as Observable<T>
}
