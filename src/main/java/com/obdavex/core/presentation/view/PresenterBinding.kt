/*
 * Drives one presenter through the lifecycle of one activity or fragment by listening on an event
 * bus for that host's events, matched by reference. The constructor picks an activity or fragment
 * listener set. Each listener calls a private dispatch method, which calls the presenter and
 * records a ViewState. The dispatch methods check that state, so paired events such as started and
 * resumed reach the presenter once. Create registers the binding and the presenter in the view's
 * object registry, view-created counts a bind, and destroy disposes every subscription in the
 * listener set.
 */
package com.obdavex.core.presentation.view

import android.app.Activity
import android.os.Bundle
import com.evernote.android.state.State
import com.obdavex.di.activityresult.ActivityEvent
import com.obdavex.di.activityresult.FragmentEvent
import com.obdavex.di.activityresult.ActivityEvent.ActivityCreatedEvent
import com.obdavex.di.activityresult.ActivityEvent.ActivityDestroyedEvent
import com.obdavex.di.activityresult.ActivityEvent.ActivityResumedEvent
import com.obdavex.di.activityresult.ActivityEvent.ActivitySaveInstanceStateEvent
import com.obdavex.di.activityresult.ActivityEvent.ActivityStartedEvent
import com.obdavex.di.activityresult.ActivityEvent.ActivityStoppedEvent
import com.obdavex.di.activityresult.FragmentEvent.FragmentActivityCreatedEvent
import com.obdavex.di.activityresult.FragmentEvent.FragmentDestroyedEvent
import com.obdavex.di.activityresult.FragmentEvent.FragmentPreCreatedEvent
import com.obdavex.di.activityresult.FragmentEvent.FragmentResumedEvent
import com.obdavex.di.activityresult.FragmentEvent.FragmentSaveInstanceStateEvent
import com.obdavex.di.activityresult.FragmentEvent.FragmentStartedEvent
import com.obdavex.di.activityresult.FragmentEvent.FragmentStoppedEvent
import com.obdavex.di.cache.EventBus
import com.obdavex.di.cache.EventJoin
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.utils.ErrorLogger
import io.reactivex.disposables.Disposable

class PresenterBinding(
    private val view: BaseView,
    private val presenter: Presenter,
    rxBus: EventBus
) {
    /**
     * Values recorded by the dispatch methods. STARTED blocks further start events, STOPPED blocks
     * further stops, DESTROYED blocks further destroys, and UNDEFINED causes both stop and destroy
     * to be ignored.
     */
    private enum class ViewState {
        UNDEFINED, CREATED, VIEW_CREATED, STARTED, STOPPED, DESTROYED
    }

    /**
     * Looked up from the view on every access rather than being cached.
     */
    private val stateStorage: TaggedObjectRegistry
        get() = view.lifecycleComponent.objectRegistry

    /**
     * If bindsCounter comes back as 1, the next view-created dispatch raises it to 2, so this is
     * false.
     */
    private val isFirstBind: Boolean
        get() = bindsCounter == 1

    /**
     * Number of times the view has been bound to the presenter; kept in the saved instance state.
     */
    @State
    var bindsCounter = 0

    /**
     * Holds the last lifecycle step dispatched. It starts as UNDEFINED, so stop and destroy events
     * are ignored until some other dispatch has set a state.
     */
    private var state: ViewState = ViewState.UNDEFINED

    /**
     * Chooses the listener set by whether the view is an Activity, and treats any other view as a
     * fragment. The created binding is not kept in a field, and only its own destroy handler
     * disposes its subscriptions.
     */
    init {
        ErrorLogger.logMessage("presenterBinding created for ${presenter.javaClass.name}@${Integer.toHexString(presenter.hashCode())}")
        if (view is Activity) {
            ActivityBinding(view, rxBus)
        } else {
            FragmentBinding(view, rxBus)
        }
    }

    private fun dispatchOnViewCreated() {
        ErrorLogger.logMessage("presenterBinding dispatchOnViewCreated ${presenter.javaClass.name}@${Integer.toHexString(presenter.hashCode())}")
        // Incremented before the presenter call, so isFirstBind reads true on the very first
        // dispatch, when the counter goes from 0 to 1.
        bindsCounter++
        presenter.attachViewRestored(view, isFirstBind)
        state = ViewState.VIEW_CREATED
    }

    private fun dispatchOnDestroy() {
        // Skips destroy if it has already run, or if no other dispatch has recorded a state yet.
        if (state == ViewState.DESTROYED || state == ViewState.UNDEFINED) return
        ErrorLogger.logMessage("presenterBinding dispatchOnDestroy ${presenter.javaClass.name}@${Integer.toHexString(presenter.hashCode())}")
        presenter.attachView(view)
        state = ViewState.DESTROYED
    }

    private fun dispatchOnStart() {
        // Started and resumed events both arrive here. For example, started followed by resumed
        // calls onStart only once, and a later stop clears the guard.
        if (state == ViewState.STARTED) return
        ErrorLogger.logMessage("presenterBinding dispatchOnStart ${presenter.javaClass.name}@${Integer.toHexString(presenter.hashCode())}")
        presenter.onStart()
        state = ViewState.STARTED
    }

    private fun dispatchOnStop() {
        // Stopped and save-instance-state events both arrive here, so the second of a pair is
        // skipped once the state is STOPPED.
        if (state == ViewState.STOPPED || state == ViewState.UNDEFINED) return
        ErrorLogger.logMessage("presenterBinding dispatchOnStop ${presenter.javaClass.name}@${Integer.toHexString(presenter.hashCode())}")
        presenter.detachView()
        state = ViewState.STOPPED
    }

    private fun dispatchOnCreate(bundle: Bundle?) {
        ErrorLogger.logMessage("presenterBinding dispatchOnCreate ${presenter.javaClass.name}@${Integer.toHexString(presenter.hashCode())}")
        // The binding's key gets a PresenterBinding prefix so it stays distinct from the
        // presenter's key, and both are registered before the registry is handed to the presenter.
        stateStorage.register(this, PresenterBinding::class.java.name + "-" + presenter.javaClass.name)
        stateStorage.register(presenter, presenter.javaClass.name)
        presenter.attachViewWithState(view, stateStorage)
        state = ViewState.CREATED
    }

    /**
     * Activities have no separate view-created event, so the first started or resumed event
     * dispatches view-created just before start.
     */
    private inner class ActivityBinding(activityOrFragment: Any, rxBus: EventBus) {
        /**
         * Makes view-created fire once per binding. Because it is never reset, a restart after a
         * stop dispatches only start.
         */
        private var viewCreatedDispatched = false

        private val subscriptions: List<Disposable> = arrayListOf<Disposable>().apply {
            // activity create
            rxBus.observe(ActivityCreatedEvent::class.java)
                .filter { it.activity === activityOrFragment }
                .subscribe { this@PresenterBinding.dispatchOnCreate(it.bundle) }
                .let { add(it) }

            // activity start
            rxBus.observe(EventJoin.of<ActivityEvent>(ActivityStartedEvent::class.java, ActivityResumedEvent::class.java))
                .filter { it.activity === activityOrFragment }
                .subscribe {
                    if (!viewCreatedDispatched) {
                        viewCreatedDispatched = true
                        dispatchOnViewCreated()
                    }
                    dispatchOnStart()
                }
                .let { add(it) }

            // activity stop
            rxBus.observe(EventJoin.of<ActivityEvent>(ActivityStoppedEvent::class.java, ActivitySaveInstanceStateEvent::class.java))
                .filter { it.activity === activityOrFragment }
                .subscribe { this@PresenterBinding.dispatchOnStop() }
                .let { add(it) }

            // activity destroy
            rxBus.observe(ActivityDestroyedEvent::class.java)
                .filter { it.activity === activityOrFragment }
                .subscribe {
                    // Destroy reaches the presenter before the subscriptions are disposed,
                    // including the subscription that is running this block.
                    this@PresenterBinding.dispatchOnDestroy()
                    disposeAll()
                }
                .let { add(it) }
        }

        private fun disposeAll() {
            subscriptions.forEach { it.dispose() }
        }
    }

    /**
     * Fragment pre-create dispatches create, and fragment activity-created dispatches
     * view-created, which also counts a bind.
     */
    private inner class FragmentBinding(activityOrFragment: Any, rxBus: EventBus) {
        private val subscriptions: List<Disposable> = arrayListOf<Disposable>().apply {
            // fragment pre-create
            rxBus.observe(FragmentPreCreatedEvent::class.java)
                .filter { it.fragment === activityOrFragment }
                .subscribe { this@PresenterBinding.dispatchOnCreate(it.bundle) }
                .let { add(it) }

            // No flag guards this listener, so each activity-created event for this fragment
            // raises bindsCounter again.
            rxBus.observe(FragmentActivityCreatedEvent::class.java)
                .filter { it.fragment === activityOrFragment }
                .subscribe { this@PresenterBinding.dispatchOnViewCreated() }
                .let { add(it) }

            // fragment start
            rxBus.observe(EventJoin.of<FragmentEvent>(FragmentStartedEvent::class.java, FragmentResumedEvent::class.java))
                .filter { it.fragment === activityOrFragment }
                .subscribe { dispatchOnStart() }
                .let { add(it) }

            // fragment stop
            rxBus.observe(EventJoin.of<FragmentEvent>(FragmentStoppedEvent::class.java, FragmentSaveInstanceStateEvent::class.java))
                .filter { it.fragment === activityOrFragment }
                .subscribe { dispatchOnStop() }
                .let { add(it) }

            // fragment destroy
            rxBus.observe(FragmentDestroyedEvent::class.java)
                .filter { it.fragment === activityOrFragment }
                .subscribe {
                    // Destroy reaches the presenter before this listener set disposes itself,
                    // including the subscription that is running this block.
                    this@PresenterBinding.dispatchOnDestroy()
                    disposeAll()
                }
                .let { add(it) }
        }

        /**
         * After this runs, later events for this fragment reach no dispatch method.
         */
        private fun disposeAll() {
            subscriptions.forEach { it.dispose() }
        }
    }
}
