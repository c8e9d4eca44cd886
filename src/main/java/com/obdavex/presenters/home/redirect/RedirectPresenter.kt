/*
 * Chooses and runs a redirect strategy from the current RedirectPresenterArgs. onAttach keeps the
 * observer factory. onBind creates the first strategy through onRedirect, and onResumed starts it.
 * onRedirect can also be called with new args to replace the running strategy. args is saved
 * state, so after a restore the same kind of strategy is rebuilt on bind.
 */
package com.obdavex.presenters.home.redirect

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory

class RedirectPresenter(
    _args: RedirectPresenterArgs,
    private val router: RedirectRouter,
    private val redirectStrategyFactory: RedirectStrategyProviders
) : BasePresenterImpl<RedirectPresenterContract.View>(), RedirectListener {

    @State
    var args: RedirectPresenterArgs = _args
    private var strategy: BaseRedirectStrategy? = null
    /**
     * lateinit: onRedirect passes it to the strategy, so onAttach must run before onBind or any
     * onRedirect call.
     */
    private lateinit var observerFactory: ObserverFactory

    override fun onResumed() {
        super.onResumed()
        strategy?.start()
    }

    override fun onAttach(output: RedirectPresenterContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        this.observerFactory = observerFactory
    }

    override fun onBind(view: RedirectPresenterContract.View, isFirstBind: Boolean) {
        super.onBind(view, isFirstBind)

        if (strategy == null) {
            onRedirect(args)
        }
    }

    override fun onRedirect(args: RedirectPresenterArgs) {
        // Equal args while a strategy exists are ignored, so rebinding or repeating a redirect
        // does not build a second strategy.
        if (this.strategy != null && this.args == args) return

        this.args = args

        // The previous strategy's unsubscribeAll is called before a new one replaces it.
        strategy?.unsubscribeAll()
        val strategy = args.createStrategy(redirectStrategyFactory)
        // The key joins the strategy class name with the args hash code. Args with different hash
        // codes therefore get separate saved-state entries for their strategies.
        savedState.register(strategy, strategy.javaClass.name + (args.hashCode()))

        strategy.initialize(observerFactory, this, router)

        //start strategy immediately when screen is resumed
        if (!isPaused()) strategy.start()

        this.strategy = strategy
    }

}
