/*
 * Runs Zendesk preparation once before handing off to the support screen. onAttach builds the
 * completion observer, and onBind starts preparation through showChat. When preparation completes,
 * onZendeskInit records success and asks the router to bind a presenter with the same args. cancel
 * drops the pending work and closes the screen. showChat does nothing while a subscription is live
 * or after success, so rebinding or retrying never starts a second preparation.
 */
package com.obdavex.presenters.zendeskProxy.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.SupportTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.app.di.zendesk.ZendeskManager
import com.obdavex.presenters.zendeskProxy.ZendeskProxyContract
import com.obdavex.presenters.zendeskProxy.ZendeskProxyView
import com.obdavex.presenters.zendeskProxy.ZendeskProxyRouting

class ZendeskProxyPresenter constructor(

        private val zendeskManager: ZendeskManager,
        private val router: ZendeskProxyRouting,
        private val args: ZendeskProxyArgs,
        tracker: SupportTracker

) : BasePresenterImpl<ZendeskProxyContract.View>(tracker::openContactSupport),
        ZendeskProxyView {

    /**
     * The generated state saver saves and restores this flag, so a recreated presenter skips
     * preparation after it has succeeded.
     */
    @State
    var isZendeskInitialized: Boolean = false

    private lateinit var zendeskInitObserver: TagObserver<Unit>

    override fun onAttach(output: ZendeskProxyContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // This must be built before onBind calls showChat, because showChat reads this lateinit
        // observer.
        zendeskInitObserver = observerFactory.newBuilder<Unit>()
                .apply { addCompleteAction(this@ZendeskProxyPresenter::onZendeskInit) }
                .build()
    }

    override fun onBind(view: ZendeskProxyContract.View, isFirstBind: Boolean) {
        super.onBind(view, isFirstBind)
        showChat()
    }

    override fun showChat() {
        if (!isAllSubscribed(zendeskInitObserver) && !isZendeskInitialized) {
            bindObservable(
                    source = zendeskManager.prepareWithExtras(args.extras).toObservable(),
                    observer = zendeskInitObserver
            )
        }
    }

    override fun showTicketList() {
        router.finish()
    }

    override fun cancel() {
        cancelObserver(zendeskInitObserver)
        router.finish()
    }

    private fun onZendeskInit() {
        isZendeskInitialized = true
        router.bindPresenter(args)
    }
}
