/*
 * Runs an action while listening on the event bus, then completes once the awaited events arrive
 * or the timeout passes. The bus subscription is connected before the action runs. replay(1) keeps
 * an event pushed during the action, so the wait that follows still sees it. The connection is
 * disposed when the chain ends. The profile variant waits for profile-refreshed and sync-requested
 * events, then syncs the profile and then global actions.
 */
package com.obdavex.domain.misc

import app.util.getLogTag
import com.obdavex.d.p.bindings.ProfileRefreshedEvent
import com.obdavex.d.p.bindings.SyncRequestedEvent
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.di.cache.Event
import com.obdavex.di.cache.EventBus
import com.obdavex.profile.domain.ProfileUseCase
import com.obdavex.utils.AppLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

class FutureEventUseCaseImpl(
    private val rxBus: EventBus,
    private val profileUseCase: ProfileUseCase,
    private val globalActionsUseCase: GlobalActionsUseCase
) : FutureEventUseCase {

    override fun <T : Event> waitForFutureEventDuringAction(
        action: Completable,
        eventList: List<KClass<out T>>,
        timeout: Long,
        timeUnit: TimeUnit,
        logTag: String
    ): Completable {
        val eventObservable = fun(event: KClass<out T>): Observable<T> =
                rxBus.observe(event.java)
                    .doOnNext { AppLogger.verbose(getLogTag(this), "$logTag: push received in observable") }
        // zip emits only after every listed class has emitted once. An empty list completes
        // without items, so firstOrError fails.
        val eventFunnelStream = eventList.map(eventObservable).toList()
            .let { Observable.zip(it) { it } }
            .replay(1)

        var disposable: Disposable? = null

        // amb follows whichever completes first. Both branches complete normally, so a timeout is
        // not an error.
        val waiterStream = listOf(
                eventFunnelStream
                    .firstOrError()
                    .toCompletable()
                    .doOnComplete { AppLogger.verbose(getLogTag(this), "$logTag complete due to received push") },
                Completable.timer(timeout, timeUnit)
                    .doOnComplete { AppLogger.verbose(getLogTag(this), "$logTag complete due to timeout") }
        )

        // Completes on the first received push or on timeout, whichever comes first.
        return Completable.defer {
            // The bus connection is made inside defer, per subscription and before the action is
            // subscribed, so no event is missed.
            disposable = eventFunnelStream.connect()
            action
        }
            .doOnComplete { AppLogger.verbose(getLogTag(this), "$logTag action completed") }
            .andThen(Completable.amb(waiterStream))
            .doFinally { disposable?.dispose() }
    }

    /**
     * The syncs run only after the wait completes, so an error from the action skips them.
     */
    override fun waitForProfileUpdatedDuringAction(
        action: Completable,
        timeout: Long,
        timeUnit: TimeUnit,
        logTag: String
    ) = waitForFutureEventDuringAction(
        action,
        listOf(ProfileRefreshedEvent::class, SyncRequestedEvent::class),
        timeout,
        timeUnit,
        logTag
    )
        .andThen(profileUseCase.syncProfile())
        .andThen(globalActionsUseCase.syncActions())
}
