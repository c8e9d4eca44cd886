/*
 * Listens on the event bus for activity start, stop and destroy events, ignoring activities that
 * are not BaseActivity or are instances of a disabled class. Each start replaces the held
 * disposable with one built by disposableFunction for that activity. A stop or destroy disposes
 * only the entry for that activity. dispose() ends both bus subscriptions and then the held
 * disposable.
 */
package com.obdavex.presenters.common.state

import android.app.Activity
import com.obdavex.BaseActivity
import com.obdavex.di.activityresult.ActivityEvent
import com.obdavex.di.cache.EventBus
import com.obdavex.di.cache.EventJoin
import com.obdavex.utils.ErrorLogger
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.WeakHashMap

/**
 * Keeps a disposable per started [BaseActivity]; it is disposed when the activity
 * stops or is destroyed, or when another activity starts.
 */
class CrossActivitySubscription(
        rxBus: EventBus,
        disabledActivities: Set<Class<out Activity>>,
        private val disposableFunction: (BaseActivity) -> Disposable
) {
    /**
     * Holds at most one entry, because subscribe clears the map before adding; weak keys keep a
     * held activity from being pinned in memory by this map.
     */
    private val disposablesByActivity = WeakHashMap<BaseActivity, Disposable>()
    private val disposables = CompositeDisposable()

    init {
        val activityShownSubscription = rxBus.observe(ActivityEvent.ActivityStartedEvent::class.java)
                .filter { it.activity is BaseActivity }
                .filter(ActivityEvent.isNotInstanceOfAny(disabledActivities))
                .subscribe(
                        Consumer<ActivityEvent.ActivityStartedEvent> { event -> subscribe(event.activity as BaseActivity) },
                        ErrorLogger.errorConsumer
                )

        val activityHiddenSubscription = rxBus.observe(
                EventJoin.of<ActivityEvent>(ActivityEvent.ActivityStoppedEvent::class.java, ActivityEvent.ActivityDestroyedEvent::class.java)
        )
                .filter { it.activity is BaseActivity }
                .filter(ActivityEvent.isNotInstanceOfAny(disabledActivities))
                .subscribe(
                        Consumer<ActivityEvent> { event -> unsubscribe(event.activity as BaseActivity) },
                        ErrorLogger.errorConsumer
                )

        disposables.addAll(
                activityShownSubscription,
                activityHiddenSubscription
        )
    }


    private fun subscribe(fragment: BaseActivity) {
        // The previous activity's disposable is disposed before disposableFunction runs for the
        // new one, so their work never overlaps.
        unsubscribeAll()
        val disposable = disposableFunction(fragment)
        disposablesByActivity[fragment] = disposable
    }

    private fun unsubscribeAll() {
        disposablesByActivity.values.forEach { it.dispose() }
        disposablesByActivity.clear()
    }

    fun dispose() {
        // The bus subscriptions end first, so no start event can add an entry after the map is
        // cleared.
        disposables.dispose()
        unsubscribeAll()
    }

    private fun unsubscribe(fragment: BaseActivity) {
        // An activity whose entry was already replaced by a later start gives null here, and
        // nothing is disposed.
        val disposable = disposablesByActivity.remove(fragment)
        disposable?.dispose()
    }
}
