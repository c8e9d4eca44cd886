/*
 * Binds a view to Rx subscriptions that are cached per view and keyed by observer tag, and drives
 * them through configure, bind, resume, pause and unbind steps. attachViewWithState configures,
 * attachViewRestored binds, onStart resumes, detachView pauses and attachView unbinds. Observers
 * register under unique tags through the ObserverFactory. A source subscribed while paused is only
 * cached, and onStart later attaches it to the registered observer with the same tag. Progress
 * tasks go through a GroupedTaskDispatcher whose listener is the view only while resumed, and
 * validation errors reach field views through a lazily built handler.
 */
package com.obdavex.core.presentation.presenter

import android.content.Context
import com.evernote.android.state.State
import app.util.getLogTag
import com.obdavex.App
import com.obdavex.cache.di.ViewDataStore
import com.obdavex.cache.di.ViewStoreFactory
import com.obdavex.cache.di.ViewSubscriptions
import com.obdavex.countdown.ActionScheduler
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.core.presentation.view.TaggedObjectRegistry
import com.obdavex.domain.validation.ValidationException
import com.obdavex.core.limits.TextResolver
import com.obdavex.utils.AppLogger
import com.obdavex.error.ErrorInfo
import com.obdavex.error.ErrorPresenter
import com.obdavex.utils.validation.ValidationHandlerImpl
import com.obdavex.utils.view.GroupedTaskDispatcher
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject

/**
 * trackScreen is invoked only when attachViewRestored is called with finishing set to true.
 */
abstract class BasePresenterImpl<T : BaseView>(private val trackScreen: () -> Unit = {}) : Presenter {

    /**
     * View passed to the first configure call; cleared on unbind.
     */
    private var boundView: T? = null
    /**
     * Current view.
     */
    lateinit var view: T
        private set

    /** restored state */
    protected lateinit var savedState: TaggedObjectRegistry
        private set

    /**
     * Whether the presenter is being finished.
     */
    var isFinishing = false
        private set


    // Per-view data store taken from the injected factory on the first configure; reading it
    // before that throws because it is lateinit.
    lateinit var dataCache: ViewDataStore
        private set
    // Created once per bound view; observers it builds are handed back through registerObserver.
    private lateinit var observerFactory: ObserverFactory
    /**
     * Whether the presenter is currently paused.
     */
    private var paused = true

    /**
     * Presenter's unique id.
     */
    @State
    var id: String = UUID.randomUUID().toString()

    // Set in init to a DefaultErrorPresenter and passed into fieldErrorPresenter as its state
    // tracker.
    protected open val stateTracker: ValidationErrorPresenter

    private lateinit var subscriptionCache: ViewSubscriptions

    // Registered observers keyed by tag; registerObserver rejects a second observer with the same
    // tag.
    private val observers = HashMap<String, TagObserver<*>>()
    // tags subscribed through subscribeManaged; they are removed from the subscription cache on unbind
    private val subscribedTags = HashSet<String>()

    // Overwritten by each lifecycle method through transition, which returns the requested step
    // unchanged.
    private var state = PresenterState.NONE

    private var disposables = CompositeDisposable()

    // Built with the presenter, so its injection from the App graph runs during presenter
    // construction.
    private val dependencies = Dependencies()

    private enum class PresenterState(private val nameLc: String, states: Collection<String>) {
        NONE("", emptyList<String>()),
        CONFIGURE("CONFIGURE", listOf("UNBIND", NONE.nameLc)),
        BIND("BIND", listOf("CONFIGURE", "PAUSE", "UNBIND")),
        RESUME("RESUME", listOf("BIND", "PAUSE")),
        PAUSE("PAUSE", listOf("RESUME")),
        UNBIND("UNBIND", listOf("BIND", "PAUSE", "CONFIGURE"));

        // states allowed before this one; transition() does not check them
        private val allowedPrevStates: Set<String> =
            HashSet(states)

        fun transition(next: PresenterState): PresenterState {
            return next
        }
    }

    init {

        // The composite created with the field is disposed at once; onStart installs a fresh one
        // and detachView disposes that one again.
        disposables.dispose()

        stateTracker = DefaultErrorPresenter()
    }

    fun addTask(task: ProgressTask) {
        taskHolder.showTask(task)
    }

    fun removeTask(task: ProgressTask) {
        taskHolder.hideTask(task)
    }

    fun hasTasks(): Boolean {
        return taskHolder.hasActiveTasks()
    }


    // Keyed by the concrete presenter class name.
    private val taskHolder = GroupedTaskDispatcher(javaClass.name);

    /*----------------------------------------------------------------------------------------------------*/

    fun resetTasks() {
        taskHolder.reset()
    }

    fun isPaused(): Boolean {
        return paused
    }

    /**
     * Remove observer by tag.
     *
     * @param tag observer tag
     */
    fun removeObserver(tag: String) {
        // Forgets the tag in both maps and drops its cached subscription, so a later
        // registerObserver with the same tag succeeds.
        observers.remove(tag)
        subscribedTags.remove(tag)
        unsubscribe(tag)
    }

    protected fun onPausing() {
    }

    protected fun onResuming() {
    }

    /**
     * Called at the end of [detachView].
     */
    protected open fun onPaused() {
    }

    open fun unsubscribe(observerTag: String) {
        subscriptionCache.remove<Any>(observerTag);
    }

    /**
     * Called at the end of [onStart].
     */
    protected open fun onResumed() {
    }
    // Only tags recorded by the managed subscribe calls are dropped, so sources subscribed through
    // subscribeManagedUnsafe or the Single, Maybe and Completable variants stay cached across
    // unbind.
    private fun clearSubscribedTags() {
        for (tag in subscribedTags) {
            subscriptionCache.remove<Any>(tag)
        }
        subscribedTags.clear()
    }

    // Delivers results on the main scheduler and caches the subscription under the observer's tag.
    private fun <U> subscribeObserver(observer: TagObserver<U>, source: Observable<U>): Observable<U> {
        val tag = observer.tag
        var source2 = source;
        source2 = source2.observeOn(dependencies.main)
        // The observer keeps the source without observeOn, not the main-thread one.
        observer.setBaseSource(source)
        val result: Observable<U>
        // While paused, the source is cached without an observer; onStart later attaches it with
        // subscribeCached if an observer with that tag is registered.
        if (paused) {
            result = subscriptionCache.cacheObservable(tag, source2)
        } else {
            result = subscriptionCache.cacheObservableWithObserver(tag, source2, observer)
        }
        return result
    }


    // Configure step: a repeat call for another screen tag throws. A repeat with the same tag
    // reaches onAttach but keeps the first view, saved state and caches.
    override fun attachViewWithState(output: BaseView, savedState: TaggedObjectRegistry) {

        if (this.boundView != null) {
            val screenTag = output.screenTag
            val boundScreenTag = this.view.screenTag
            if (screenTag != boundScreenTag) {
                throw IllegalStateException("Binding different instanceId. Use new presenter instance with that view!")
            }
        }
        state = state.transition(PresenterState.CONFIGURE);

        if (this.boundView == null) {
            // Only the first call creates the subscription cache, data store and ObserverFactory,
            // all tied to this view.
            this.boundView = output as T
            this.view = this.boundView!!
            this.savedState = savedState
            subscriptionCache = dependencies.subscriptionCacheFactory.subscriptionsFor(this.view)

            dataCache = dependencies.subscriptionCacheFactory.dataStoreFor(this.view)

            observerFactory = ObserverFactory(this, id, { registerObserver(it) }, dependencies.errorParser, dependencies.uiHandler)

        }

        onAttach(output as T, observerFactory)
    }

    // Pause step: marks the presenter paused, clears the subscription cache, detaches the view
    // from task progress and disposes the current composite.
    override fun detachView() {
        state = state.transition(PresenterState.PAUSE);
        onPausing()
        paused = true
        subscriptionCache.clearAll()
        taskHolder.setListener(null);
        disposables.dispose();
        onPaused();
    }

    // Bind step: the view must be the exact instance given to the configure call, otherwise this
    // throws.
    override fun attachViewRestored(view: BaseView, finishing: Boolean) {
        if (this.view !== view) {
            throw IllegalStateException("views in configure and bind calls are different");
        }
        state = state.transition(PresenterState.BIND);
        isFinishing = finishing;
        onBind(this.view, finishing)
        if (finishing) {
            trackScreen()
        }
    }

    // Unbind step: pauses first if still resumed, then drops managed tags from the cache.
    override fun attachView(view: BaseView) {
        if (!paused) {
            detachView();
        }

        state = state.transition(PresenterState.UNBIND);
        clearSubscribedTags();
        // onUnbind runs only for the bound instance; after it hasView returns false.
        if (boundView === view) {
            boundView = null;
            onUnbind(view as T)
        }
    }

    // Reached through the lambda given to ObserverFactory.
    internal fun registerObserver(observer: TagObserver<*>) {
        if (observers.containsKey(observer.tag)) {
            throw IllegalStateException("observer with tag ${observer.tag} have already registered")
        }
        observers.put(observer.tag, observer)
    }

    // Resume step: unpauses, lets the view show task progress, and reattaches every registered
    // observer whose tag is still cached.
    override fun onStart() {
        state = state.transition(PresenterState.RESUME);
        onResuming()
        paused = false

        taskHolder.setListener(view)
        // resubscribe registered observers whose subscriptions are still cached
        for (observer in observers.values) {
            val tag = observer.tag
            if (subscriptionCache.contains(tag)) {
                subscriptionCache.subscribeCached(tag, observer)
            }
        }
        // Fresh composite for this resumed period; detachView disposes it.
        disposables = CompositeDisposable();

        onResumed();
    }

    /**
     * @param tag
     * @param type progress type of progress indicator
     */
    fun showProgressByTag(tag: String, type: ProgressType) {
        addTask(ProgressTask(tag, type))
    }

    fun showProgress(observer: TagObserver<*>, type: ProgressType = observer.progressType) {
        addTask(observer.newProgressTask(type));
    }

    // ValidationException results go to the field error handler, which needs an attached view; any
    // other error goes directly to the view.
    fun handleError(e: Any) {
        if (e is ValidationException) {
            fieldErrorPresenter.handleResults(e.validationResults)
        } else {
            view.handleError(e)
        }
    }

    override fun <D> bindObservable(source: Observable<D>, observer: TagObserver<D>): Observable<D> =
        source.subscribeManaged(observer)

    // Records the tag so unbind removes the cached subscription.
    fun <A> Observable<A>.subscribeManaged(observer: TagObserver<A>): Observable<A> {
        subscribedTags.add(observer.tag)
        return subscribeObserver(observer, this)
    }

    // Same as subscribeManaged, but the tag is not recorded, so unbind leaves its subscription
    // cached.
    fun <A> Observable<A>.subscribeManagedUnsafe(observer: TagObserver<A>): Observable<A> {
        return subscribeObserver(observer, this)
    }

    // Converted to an Observable; the tag is not recorded for unbind.
    open fun <A> io.reactivex.Single<A>.subscribeManaged(observer: TagObserver<A>): Observable<A> {
        return subscribeObserver(observer, this.toObservable());
    }

    open fun <A> io.reactivex.Maybe<A>.subscribeManaged(observer: TagObserver<A>): Observable<A> {
        return subscribeObserver(observer, this.toObservable());
    }

    open fun <A> Completable.subscribeManaged(observer: TagObserver<A>): Observable<A> {
        return subscribeObserver(observer, this.toObservable());
    }

    @Deprecated(message = "use subscribeManaged extension on observable")
    fun <U> subscribeObservable(observer: TagObserver<U>, source: Observable<U>): Observable<U> {
        subscribedTags.add(observer.tag)
        return subscribeObserver(observer, source)
    }

    fun <A> TagObserver<A>.isSubscribed(): Boolean {
        return isAllSubscribed(this)
    }

    // Each argument is the tag itself.
    open fun isAnyTagSubscribed(vararg observerTags: String): Boolean {
        return anyMatch(listOf(*observerTags)) { s -> s }
    }

    private fun <OBS> anyMatch(observables: Collection<OBS>, tagSelector: (OBS) -> String): Boolean {
        // An empty argument list returns false.
        if (observables.isEmpty()) return false
        for (t in observables) {
            if (subscriptionCache.contains(tagSelector(t))) {
                return true
            }
        }
        return false;
    }

    private fun <OBS> allMatch(observables: Collection<OBS>, tagSelector: (OBS) -> String): Boolean {
        // An empty argument list also returns false, so isAllSubscribed() with no observers is
        // false, not true.
        if (observables.isEmpty()) return false
        for (t in observables) {
            if (!subscriptionCache.contains(tagSelector(t))) {
                return false
            }
        }
        return true;
    }

    open fun isAnySubscribed(vararg observers: TagObserver<*>): Boolean {
        return anyMatch(listOf(*observers)) { it.tag }
    }

    open fun isAllSubscribed(vararg observers: TagObserver<*>): Boolean {
        return allMatch(listOf(*observers)) { it.tag }
    }

    open fun cancelObserver(observer: TagObserver<*>) {
        unsubscribe(observer.tag)
    }

    // Returns the registered observer for the tag, otherwise whatever supply builds; this method
    // does not register that result.
    fun <V> getOrCreateObserver(
            tag: String,
            supply: () -> TagObserver<V>
    )
            : TagObserver<V> {
        return (observers[tag]) as? TagObserver<V>
                ?: supply()
    }

    // Reads view on first use, so it must not be touched before a view is attached.
    // Field errors go to the views the view's mapping names; the rest reach view.handleError as one message.
    open val fieldErrorPresenter: ValidationHandlerImpl by lazy {
        val messagePresenter = object : ErrorPresenter {
            override fun present(info: ErrorInfo): Boolean {
                view.handleError(info)
                return true
            }
        }
        ValidationHandlerImpl(view.getViewMapping(), view.lifecycleComponent.viewFinder, messagePresenter, stateTracker, dependencies.stringFactory)
    }

    fun hasView(): Boolean {
        return boundView != null
    }

    /**
     * Called each time a view is configured.
     *
     * @param output configured view
     */
    protected open fun onAttach(output: T, observerFactory: ObserverFactory) {
    }

    /**
     * Called on presenter binding.
     * @param view view
     * @param isFinalBinding whether the presenter is being finished
     */
    protected open fun onBind(view: T, isFinalBinding: Boolean) {
    }

    /**
     * Called when the bound view is unbound.
     *
     * @param view
     */
    protected open fun onUnbind(view: T) {
    }

    // Field-injected from the App dependency graph when constructed; main is the UI scheduler that
    // subscribeObserver delivers results on.
    class Dependencies {
        @Inject
        lateinit var subscriptionCacheFactory: ViewStoreFactory
        @Inject
        lateinit var errorParser: ErrorParser
        @Inject
        lateinit var uiHandler: ActionScheduler
        @Inject
        lateinit var context: Context
        @Inject
        lateinit var stringFactory: TextResolver

        val main: Scheduler

        init {
            App.getInstance2().getDependencies().injectPresenter(this)
            AppLogger.verbose(getLogTag(this), "dependencies component: " + App.getInstance2().getDependencies(), true)
            main = App.getInstance2().getDependencies().uiScheduler
        }
    }

    companion object
}
