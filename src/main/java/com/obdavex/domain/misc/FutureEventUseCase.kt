/*
 * Declares ways to run a Completable action and then wait for later bus events. Waits are bounded
 * by a timeout that defaults to 5000 milliseconds, and the log tag defaults to one derived from
 * the implementing object.
 */
package com.obdavex.domain.misc

import app.util.getLogTag
import com.obdavex.di.cache.Event
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

interface FutureEventUseCase {
    fun waitForProfileUpdatedDuringAction(
        action: Completable,
        timeout: Long = 5_000,
        timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
        logTag: String = getLogTag(this)
    ): Completable

    /**
     * Completes after the action once the listed event classes have all emitted, or when the
     * timeout passes.
     */
    fun <T : Event> waitForFutureEventDuringAction(
        action: Completable,
        eventList: List<KClass<out T>>,
        timeout: Long = 5_000,
        timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
        logTag: String = getLogTag(this)
    ): Completable
}
