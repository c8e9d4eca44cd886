/*
 * Base for redirect strategies that subscribe to data streams through a presenter and then
 * navigate with a RedirectRouter. initialize must run first: it stores the presenter and router,
 * then calls the subclass's registerObservers with a factory that records the tag of each observer
 * it builds. The subclass's start then binds streams through subscribeManaged. unsubscribeAll
 * walks the recorded tags, removing and unsubscribing each one through the presenter, and then
 * forgets them.
 */
package com.obdavex.presenters.home.redirect

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.core.presentation.presenter.TagObserverImpl
import io.reactivex.Observable

abstract class BaseRedirectStrategy {
    /**
     * A set, so an observer tag built twice is stored and released only once.
     */
    private val observerTags = hashSetOf<String>()
    /**
     * Until initialize sets this, calls to subscribeManaged, observe or unsubscribeAll throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var basePresenter: BasePresenterImpl<out BaseView>
    lateinit var router: RedirectRouter

    // Records the tag of every observer it builds so that unsubscribeAll can release them.
    inner class TaggedObserverFactory(private val observerFactory: ObserverFactory) {

        fun <T> createObserver(tag: String): TagObserverImpl.Builder<T> =
            observerFactory.newBuilder<T>(tag)
                .apply { chainHandleBuilt { observerTags.add(it.tag) } }
    }

    fun <T> Observable<T>.subscribeManaged(observer : TagObserver<T>): Observable<T> =
        basePresenter.bindObservable(this, observer)

    /**
     * The Single is turned into an Observable so that it goes through the same bindObservable
     * path.
     */
    fun <T> io.reactivex.Single<T>.subscribeManaged(observer : TagObserver<T>): Observable<T> =
        basePresenter.bindObservable(this.toObservable(), observer)

    fun observe(observer: TagObserver<out Any>) {
        basePresenter.cancelObserver(observer)
    }

    abstract fun registerObservers(strategyObserverFactory: TaggedObserverFactory)
    abstract fun start()

    fun unsubscribeAll() {
        observerTags.forEach {
            basePresenter.removeObserver(it)
            basePresenter.unsubscribe(it)
        }
        // Clearing the set makes a second call a no-op instead of releasing the same tags again.
        observerTags.clear()
    }

    fun initialize(observerFactory: ObserverFactory,
                   basePresenter: BasePresenterImpl<out BaseView>,
                   router: RedirectRouter) {
        this.basePresenter = basePresenter
        this.router = router

        // The presenter and router are assigned first because observers built here may run actions
        // that use them.
        registerObservers(TaggedObserverFactory(observerFactory))
    }
}
