/*
 * Gathers the lifecycle plumbing for one Activity or Fragment owner: a per-owner saved-state
 * registry, a navigation dispatcher delegate, a lazy ViewFinder and Jumper, and event bus
 * subscriptions. On construction the component registers itself in its registry, so its @State
 * viewID moves through saveState and restoreState. It then creates an Activity- or
 * Fragment-specific subscriber whose handlers are given that subscriber and reach back to the
 * component. Activity and permission result callbacks are forwarded unchanged to the injected
 * ActivityResultHandler. The owner's type decides how arguments and the activity are looked up,
 * how the ViewFinder is built, and whether the jumper is registered as a dispatcher.
 */
package com.obdavex.core.presentation.view

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.evernote.android.state.State
import com.mvp.lifecycle.dispatch.NavigationDispatcher
import com.mvp.lifecycle.dispatch.NavigationDispatcherHost
import com.mvp.lifecycle.dispatch.impl.NavigationDispatcherDelegate
import com.mobile.core.common.BaseArgs
import com.mobile.core.common.JumpFactory
import com.obdavex.ScreenTagged
import com.obdavex.di.activityresult.ActivityEvent
import com.obdavex.di.activityresult.ActivityResultHandler
import com.obdavex.di.activityresult.FragmentEvent
import com.obdavex.di.cache.EventBus
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.presenter.PresenterTarget
import com.obdavex.utils.view.getActivityArgs
import com.obdavex.utils.view.getActivityArgsOrThrow
import com.obdavex.utils.view.getFragmentArgs
import com.obdavex.utils.view.getFragmentArgsOrThrow
import app.shimmer.ViewFinder

/**
 * Simple container for most common Android lifecycle callbacks into one package
 */
class LifecycleComponent(
    internal val activityOrFragment: Any,
    rxBus: EventBus,
    internal val jumperFactory: JumpFactory<Jumper>,
    private val eventsFactory: ActivityResultHandler,
    lifecycleSavedStateFactory: RegistryFactory
) : NavigationDispatcherHost, ScreenTagged, PresenterTarget, ActivityResultHandler {

    /**
     * Same reference as activityOrFragment. Every type check below tests this value.
     */
    val owner: Any = activityOrFragment

    /**
     * Only code in this module can change it, and nothing in this class sets it.
     */
    var isActive: Boolean = false
        internal set

    /**
     * Built on the first read of viewFinder. An Activity owner is passed positionally and a
     * Fragment owner through the fragment parameter. Any other owner throws IllegalStateException
     * on that first read.
     */
    private val viewFinderLazy = lazy {
        when {
            isActivity -> ViewFinder(activity)
            isFragment -> ViewFinder(fragment = fragment)
            else -> throw IllegalStateException("should contain fragment or activity, but was: $this")
        }
    }

    val viewFinder: ViewFinder by viewFinderLazy

    /**
     * The first read of jumper runs JumperProvider with this component. Later reads return the
     * same Jumper.
     */
    private val jumperLazy = lazy(JumperProvider(this))

    val jumper: Jumper by jumperLazy

    /**
     * Receives the dispatchers passed to register and unregister below.
     */
    internal val lifecycleDelegate: NavigationDispatcherDelegate = NavigationDispatcherDelegate(owner)

    /**
     * Each component gets a new registry from RegistryFactory, so different components never share
     * a tag map.
     */
    internal val savedStateRegistry: BundleRegistry = lifecycleSavedStateFactory.createRegistry()

    /**
     * The same registry instance, exposed through the narrower interface so injected users can
     * register objects but cannot trigger save or restore.
     */
    val objectRegistry: TaggedObjectRegistry = savedStateRegistry

    /**
     * StateSaver saves and restores this field because the component registers itself under its
     * class name. The field is stored under the key
     * lifecycle-saved-statecom.obdavex.core.presentation.view.LifecycleComponent.
     */
    @State
    var viewID: ViewID

    /**
     * Kotlin runs property initializers and this block in declaration order, so the registry and
     * delegate above already exist here. The registry is new and has no pending state, so
     * registering now restores nothing. A later restoreState overwrites the viewID assigned below
     * with the saved one.
     */
    init {
        savedStateRegistry.register(this, javaClass.name)
        if (owner is Activity) {
            // The subscriber is built only for the bus subscriptions it creates. Its reference is
            // not kept here.
            ActivityBusSubscriber(owner, rxBus)
        } else {
            FragmentBusSubscriber(owner, rxBus)
        }
        viewID = ViewID()
        // Reading jumper creates it. Only Activity owners add it as a navigation dispatcher.
        if (owner is Activity) {
            register(jumper)
        }
    }

    /**
     * Returns null for an owner that is neither an Activity nor a Fragment.
     */
    fun <T : BaseArgs> getViewArgs(): T? {
        return when (owner) {
            is Activity -> owner.getActivityArgs()
            is Fragment -> owner.getFragmentArgs()
            else -> null
        }
    }

    /**
     * Like getViewArgs, but an owner of any other type throws IllegalStateException.
     */
    fun <T : BaseArgs> getViewArgsOrThrow(): T {
        return when (owner) {
            is Activity -> owner.getActivityArgsOrThrow()
            is Fragment -> owner.getFragmentArgsOrThrow()
            else -> throw IllegalStateException("wanted fragment or activity, but was: $owner")
        }
    }

    val isActivity: Boolean
        get() = owner is Activity

    val isFragment: Boolean
        get() = owner is Fragment

    /**
     * Null unless the owner is a Fragment.
     */
    val fragment: Fragment?
        get() = owner as? Fragment

    /**
     * Returns the id of viewID, so the tag stays the same once viewID is restored from saved
     * state.
     */
    override val screenTag: String
        get() {
            if (viewID == null) {
                viewID = ViewID()
            }
            return viewID.id
        }

    /**
     * For a Fragment owner this is its host Activity. Fragment.getActivity returns null while the
     * fragment is not attached.
     */
    val activity: Activity?
        get() = when {
            owner is Activity -> owner
            owner is Fragment -> owner.activity
            else -> null
        }

    override fun toString(): String {
        return "LifecycleComponent[owner=$owner,id=$viewID]"
    }

    /**
     * Both register and unregister delegate to lifecycleDelegate, which was built with the same
     * owner.
     */
    override fun register(dispatcher: NavigationDispatcher) {
        lifecycleDelegate.register(dispatcher)
    }

    override fun unregister(dispatcher: NavigationDispatcher) {
        lifecycleDelegate.unregister(dispatcher)
    }

    /**
     * All four result callbacks forward their arguments unchanged to the injected eventsFactory.
     */
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        eventsFactory.onActivityResult(activity, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        eventsFactory.onRequestPermissionsResult(activity, requestCode, permissions, grantResults)
    }

    override fun onFragmentResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        eventsFactory.onFragmentResult(fragment, requestCode, resultCode, data)
    }

    override fun onFragmentPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        eventsFactory.onFragmentPermissionsResult(fragment, requestCode, permissions, grantResults)
    }

    /**
     * Subscribes to nine Activity event streams on the bus as soon as it is constructed. Each
     * stream passes through specificFilter, which is built from the owner, before reaching its
     * handler. Every handler receives this subscriber and reaches the component through component.
     */
    inner class ActivityBusSubscriber(activityOrFragment: Any, rxBus: EventBus) {

        val component: LifecycleComponent get() = this@LifecycleComponent

        private val subscriptions = run {
            val specificFilter = ActivityOwnerFilterFunction(activityOrFragment)
            // The handler for result events uses its fully qualified name because the imported di
            // ActivityResultHandler has the same simple name. On those events the logger runs
            // through doOnNext before the handler.
            listOf(
                specificFilter(rxBus.observe(ActivityEvent.ActivityCreatedEvent::class.java))
                    .subscribe(RestoreStateHandler(this)),
                specificFilter(rxBus.observe(ActivityEvent.ActivityResultEvent::class.java))
                    .doOnNext(ActivityResultLogger(this))
                    .subscribe(com.obdavex.core.presentation.view.ActivityResultHandler(this)),
                specificFilter(rxBus.observe(ActivityEvent.PermissionsResultEvent::class.java))
                    .subscribe(ViewDetachHandler(this)),
                specificFilter(rxBus.observe(ActivityEvent.ActivityStartedEvent::class.java))
                    .subscribe(HostPauseHandler(this)),
                specificFilter(rxBus.observe(ActivityEvent.ActivityResumedEvent::class.java))
                    .subscribe(HostResumeHandler(this)),
                specificFilter(rxBus.observe(ActivityEvent.ActivityPausedEvent::class.java))
                    .subscribe(HostStopHandler(this)),
                specificFilter(rxBus.observe(ActivityEvent.ActivityStoppedEvent::class.java))
                    .subscribe(LifecycleEventConsumer(this)),
                specificFilter(rxBus.observe(ActivityEvent.ActivitySaveInstanceStateEvent::class.java))
                    .subscribe(SaveStateHandler(this)),
                specificFilter(rxBus.observe(ActivityEvent.ActivityDestroyedEvent::class.java))
                    .subscribe(DetachHandler(this))
            )
        }

        /**
         * Disposes every subscription in the list. After this, no bus events reach the handlers.
         */
        internal fun disposeAll() {
            subscriptions.forEach { it.dispose() }
        }
    }

    /**
     * Same pattern as ActivityBusSubscriber, over ten Fragment event streams filtered through
     * FragmentOwnerFilterFunction built from the owner.
     */
    inner class FragmentBusSubscriber(activityOrFragment: Any, rxBus: EventBus) {

        val lifecycleComponent: LifecycleComponent get() = this@LifecycleComponent

        private val subscriptions = run {
            val specificFilter = FragmentOwnerFilterFunction(activityOrFragment)
            // As in the Activity subscriber, the result logger runs through doOnNext before
            // IntentResultConsumer on each result event.
            listOf(
                specificFilter(rxBus.observe(FragmentEvent.FragmentPreCreatedEvent::class.java))
                    .subscribe(ResultConsumer(this)),
                specificFilter(rxBus.observe(FragmentEvent.FragmentCreatedEvent::class.java))
                    .subscribe(PermissionConsumer(this)),
                specificFilter(rxBus.observe(FragmentEvent.FragmentActivityResultEvent::class.java))
                    .doOnNext(FragmentActivityResultLogger(this))
                    .subscribe(IntentResultConsumer(this)),
                specificFilter(rxBus.observe(FragmentEvent.FragmentPermissionsResultEvent::class.java))
                    .subscribe(ActivityResultConsumer(this)),
                specificFilter(rxBus.observe(FragmentEvent.FragmentStartedEvent::class.java))
                    .subscribe(BackPressConsumer(this)),
                specificFilter(rxBus.observe(FragmentEvent.FragmentResumedEvent::class.java))
                    .subscribe(ConfigChangeConsumer(this)),
                specificFilter(rxBus.observe(FragmentEvent.FragmentPausedEvent::class.java))
                    .subscribe(ReloadConsumer(this)),
                specificFilter(rxBus.observe(FragmentEvent.FragmentStoppedEvent::class.java))
                    .subscribe(DestroyConsumer(this)),
                specificFilter(rxBus.observe(FragmentEvent.FragmentSaveInstanceStateEvent::class.java))
                    .subscribe(StateSaveConsumer(this)),
                specificFilter(rxBus.observe(FragmentEvent.FragmentDestroyedEvent::class.java))
                    .subscribe(StopConsumer(this))
            )
        }

        /**
         * Disposes all ten subscriptions, which stops bus delivery to their consumers.
         */
        internal fun disposeAll() {
            subscriptions.forEach { it.dispose() }
        }
    }
}
