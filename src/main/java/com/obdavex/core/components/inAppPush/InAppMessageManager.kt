/*
 * Queues in-app messages and shows at most one at a time, on the most recently resumed activity.
 * Pending items wait in a concurrent deque. postShowIfPossible runs on uiHandler: it takes the
 * head item, pairs it with a fresh adapter and the show time in an ActivatedItem, shows it and
 * attaches ManagerCallback. That callback's dismissal clears the active slot and tries the next
 * item. Resume events push the activity onto a weak-reference stack and put the active message
 * back at the front of the queue, pause events pop it, session-closed events drop scope-1
 * messages, and true foreground-state emissions drop scope-2 messages.
 */
package com.obdavex.core.components.inAppPush

import android.annotation.SuppressLint
import android.app.Activity
import app.util.getLogTag
import com.obdavex.di.activityresult.ActivityEvent
import com.obdavex.di.activityresult.ActivityTracker
import com.obdavex.di.cache.EventBus
import com.obdavex.session.SessionManager
import com.obdavex.core.cache.TimeSource
import com.obdavex.countdown.ActionScheduler
import com.obdavex.utils.AppLogger
import com.obdavex.utils.ErrorLogger
import io.reactivex.Scheduler
import java.lang.ref.WeakReference
import java.util.Deque
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedDeque

class InAppMessageManager(
    rxBus: EventBus,
    main: Scheduler,
    activityTracker: ActivityTracker,
    private val time: TimeSource,
    private val uiHandler: ActionScheduler
) {

    /**
     * View contract for one message; isShowing is read by requeueActive to decide whether the
     * remaining time must be recomputed.
     */
    interface MessageAdapter {
        fun show(activity: Activity, messageHolder: MessageHolder, animate: Boolean)
        fun attach(listener: SnackbarStateListener)
        fun isShowing(): Boolean
        fun dispose()
        val messageHolder: MessageHolder
    }

    /**
     * Scope picks which event clears a message: 1 is session close, 2 is foreground change or
     * another activity. The marker is an activity class name for scope 2 and empty otherwise.
     */
    data class ScopeHolder(val scope: Int, val marker: String = "")
    data class Item(
        val scopeHolder: ScopeHolder,
        val messageHolder: MessageHolder,
        val adapterCreator: (MessageHolder) -> MessageAdapter,
        val hasBeenShown: Boolean = false
    ) {
        /**
         * Each read builds a new adapter, so a requeued item gets a fresh one when shown again.
         */
        val adapterFactory: () -> MessageAdapter
            get() = {
                adapterCreator(messageHolder)
            }
        val duration
            get() = messageHolder.durationMs
    }

    /**
     * MessageAdapter calls go to the adapter made for this showing; onShownMs is the wall time
     * used later to compute the time left.
     */
    data class ActivatedItem(
        val item: Item,
        val messageAdapter: MessageAdapter,
        val onShownMs: Long
    ) : MessageAdapter by messageAdapter {
        fun showOn(activity: Activity, animate: Boolean) = show(activity, messageHolder, animate)
        val durationMs get() = item.duration
    }

    /**
     * Pending items in display order; enqueue adds here directly while the posted show block polls
     * it.
     */
    private val activated: Deque<Item> =
        ConcurrentLinkedDeque()

    /**
     * The message on screen; null means postShowIfPossible may show the next item.
     */
    private var active: ActivatedItem? = null
    /**
     * Front is the latest resumed activity; weak references keep the stack from holding activities
     * alive.
     */
    private val activityStack: Deque<WeakReference<Activity>> = LinkedList()
    private val listener = ManagerCallback(this)

    init {
        observeActivityEvents(rxBus, activityTracker, main)
        observeSessionClosed(rxBus, main)
    }

    fun enqueue(
        activity: Activity?,
        holder: MessageHolder,
        adapterCreator: (MessageHolder) -> MessageAdapter,
        scope: Int
    ) {
        // scope 2 binds the message to the activity named by the marker
        val scopeHolder = if (scope == 2) {
            // Scope 2 needs a non-null activity, otherwise this throws.
            ScopeHolder(scope, activityName(activity!!))
        } else {
            ScopeHolder(scope)
        }

        activated.addLast(Item(scopeHolder, holder, adapterCreator))
        // Display is posted to uiHandler, so enqueue returns before anything is shown.
        postShowIfPossible()
    }

    /**
     * Matches on the string form of the message, against both the displayed item and every queued
     * item.
     */
    fun containsMessage(message: String): Boolean =
        active?.messageHolder?.message.toString() == message
                || activated.any { it.messageHolder.message.toString() == message }

    private fun dismissScope1() {
        removeScope(1)
        if (active?.item?.scopeHolder?.scope == 1) {
            dismissActive()
        }
    }

    private fun dismissScope2() {
        removeScope(2)
        if (active?.item?.scopeHolder?.scope == 2) {
            dismissActive()
        }
    }

    internal fun logShown() {
        AppLogger.debug(getLogTag(this), "message have been shown to user")
    }

    internal fun postShowIfPossible() {
        uiHandler.post {
            // Without a live top activity nothing is shown; the item stays queued until a later
            // resume posts again.
            val activity = activityStack.peekFirst()?.get() ?: return@post
            if (activity.isFinishing) {
                return@post
            }

            if (active != null) {
                return@post
            }

            // An empty queue ends the attempt; active stays null.
            val item = activated.pollFirst() ?: return@post
            active = ActivatedItem(item, item.adapterFactory(), time.wallTimeMillis)
            // The local copy gives a non-null value for the calls below.
            val active = active ?: return@post
            AppLogger.info(getLogTag(active), "show message for ${active.durationMs} ms")
            // Animation only on first display; requeued items carry hasBeenShown, so they reappear
            // without it.
            active.showOn(activity, !active.item.hasBeenShown)
            active.attach(listener)
        }
    }

    /**
     * A message still showing goes back at the front unchanged. Otherwise the time left is
     * recomputed with a 250 ms margin. Example: durationMs 5000 shown 2000 ms ago gives shownTotal
     * 2250 and remaining 2750, stored as 3000. Shown 4800 ms ago gives remaining -50, so the
     * message is dropped.
     */
    private fun requeueActive() {
        active?.let { activeItem ->
            if (activeItem.messageAdapter.isShowing()) {
                activated.addFirst(activeItem.item.copy(hasBeenShown = true))
            } else {
                val wallTime = time.wallTimeMillis
                val shownTotal = wallTime - activeItem.onShownMs + 250L
                val remainingDuration = activeItem.durationMs - shownTotal
                if (remainingDuration > 0) {
                    val storedDuration = remainingDuration + 250L
                    val messageHolder =
                        activeItem.item.messageHolder.copy(durationMs = storedDuration)
                    activated.addFirst(activeItem.item.copy(messageHolder = messageHolder, hasBeenShown = true))
                    AppLogger.debug(
                        getLogTag(activeItem),
                        "message disappeared due to screen change, stored in queue with duration of $storedDuration ms"
                    )
                }
            }
        }
        // The active slot is cleared whether or not the message was requeued.
        dismissActive()
    }

    internal fun dismissActive() {
        AppLogger.debug(getLogTag(this), "message disappeared")
        active?.messageAdapter?.dispose()
        active = null
    }

    private fun activityName(activity: Activity): String {
        return activity.javaClass.name
    }

    private fun removeScope(scope: Int) {
        activated.removeAll { it.scopeHolder.scope == scope }
    }

    private fun removeMatching(predicate: (ScopeHolder) -> Boolean) {
        activated.removeAll { item ->
            predicate(item.scopeHolder)
        }
    }

    private fun addActivity(activity: Activity) {
        // Order matters: push the new top first, move the active message back into the queue, drop
        // scope-2 items bound to other activity classes, then try to show on the new top.
        activityStack.addFirst(WeakReference(activity))
        requeueActive()
        removeMatching { it.scope == 2 && it.marker != activityName(activity) }
        postShowIfPossible()
    }

    private fun removeActivity(activity: Activity) {
        // Only a pause of the current top pops the stack; other pauses leave it as is.
        if (activity == activityStack.first.get()) {
            activityStack.removeFirst()
        }
    }

    @SuppressLint("CheckResult")
    private fun observeSessionClosed(rxBus: EventBus, scheduler: Scheduler) {
        // retry resubscribes after an error, so later session closes still clear scope-1 messages.
        rxBus.observe(SessionManager.SessionClosedEvent::class.java)
            .observeOn(scheduler)
            .retry()
            .subscribe { dismissScope1() }
    }

    @SuppressLint("CheckResult")
    private fun observeActivityEvents(
        rxBus: EventBus,
        activityTracker: ActivityTracker,
        scheduler: Scheduler
    ) {
        // The mapper runs before observeOn, on the emitting thread; an error goes to ErrorLogger
        // and ends this subscription.
        rxBus.observe(ActivityEvent.ActivityResumedEvent::class.java)
            .map(ActivityMapper)
            .observeOn(scheduler)
            .subscribe({ activity ->
                addActivity(activity)
            }, ErrorLogger.errorConsumer)

        rxBus.observe(ActivityEvent.ActivityPausedEvent::class.java)
            .map(ActivityEventMapper)
            .observeOn(scheduler)
            .subscribe({ activity: Activity ->
                removeActivity(activity)
            }, ErrorLogger.errorConsumer)

        // retry resubscribes after errors; every true emission clears scope-2 messages, both
        // queued and active.
        activityTracker.foregroundState()
            .retry()
            .filter(IdentityPredicate)
            .subscribe { dismissScope2() }
    }
}
