/*
 * Keeps the current RedirectArgs and a strategy built from them, and swaps the strategy when
 * different args arrive. attachView stores the observer factory that every new strategy is
 * attached with. setArgs reads that factory, so attachView must come first. resumeView creates the
 * first strategy from the saved args, and onDestroy unbinds whichever strategy is current.
 */
package com.obdavex.presenters.home.presenter.redirect

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterView
import icepick.State

class RedirectPresenter(_args: RedirectArgs, private val router: RedirectContract.Router) : BasePresenterImpl() ,RedirectContract.Presenter {

    /**
     * Saved with icepick state, so after restoration onResume rebuilds the strategy from the
     * restored value.
     */
    @JvmField
    @State
    var args: RedirectArgs = _args

    /**
     * Null until the first setArgs. While it is null, setArgs rebuilds even when the args are
     * equal.
     */
    private var strategy: RedirectStrategy? = null
    private lateinit var observerFactory: ObserverFactory

    override fun attachView(view: PresenterView, observerFactory: ObserverFactory) {
        onAttach(view as RedirectContract.View, observerFactory)
    }

    override fun resumeView(view: PresenterView, resume: Boolean) {
        onResume(view as RedirectContract.View, resume)
    }

    protected fun onAttach(view: RedirectContract.View, observerFactory: ObserverFactory) {
        super.attachView(view, observerFactory)
        this.observerFactory = observerFactory
    }

    protected fun onResume(view: RedirectContract.View, resume: Boolean) {
        super.resumeView(view, resume)
        if (strategy == null) {
            setArgs(args)
        }
    }

    override fun setArgs(args: RedirectArgs) {
        // Equal args with an existing strategy are ignored, so identical repeated intents keep the
        // running strategy. Equality uses RedirectArgs.equals.
        if (strategy == null || this.args != args) {
            this.args = args

            strategy?.unbind()

            val newStrategy = args.createStrategy()
            // Keyed by strategy class and arguments so each strategy keeps its own state
            strategyRegistry().register(newStrategy, newStrategy.javaClass.name + args.hashCode())
            newStrategy.attach(observerFactory, this, router)
            // When the presenter is not resumed, the strategy is only attached here and no
            // redirect is requested.
            if (isResumed()) {
                newStrategy.redirectIfNeeded()
            }
            // Assigned last, so while the new strategy attaches, this field still refers to the
            // previous one.
            strategy = newStrategy
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        strategy?.unbind()
    }

}
