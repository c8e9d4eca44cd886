/*
 * Drives the self-update screen. On each resume it checks for an update unless a check is still
 * subscribed, then keeps the response and shows it. Downloads run through a separate observer
 * whose errors open the store. Continuing opens the store when an update is forced and otherwise
 * shows no update. onAttach must run before resume or download, since it creates both observers.
 */
package com.obdavex.presenters.selfUpdate.presenter

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.selfUpdate.SelfUpdateResponse
import com.obdavex.preferences.factory.SelfUpdateRepository
import com.obdavex.presenters.selfUpdate.SelfUpdateActions
import com.obdavex.presenters.selfUpdate.SelfUpdateContract
import com.obdavex.presenters.selfUpdate.SelfUpdateRouter

internal class SelfUpdatePresenter(private val interactor: SelfUpdateRepository,
                                   private val router: SelfUpdateRouter) : BasePresenterImpl<SelfUpdateContract.View>(), SelfUpdateActions {
    @State
    var selfUpdateResponse: SelfUpdateResponse? = null

    private lateinit var selfUpdateObserver: TagObserver<SelfUpdateResponse>
    private lateinit var downloadObserver: TagObserver<Unit>

    override fun onAttach(output: SelfUpdateContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        selfUpdateObserver = observerFactory.newBuilder<SelfUpdateResponse>()
                .addNextAction(this::onUpdateAvailable)
                .create()

        downloadObserver = observerFactory.newBuilder<Unit>()
                .withErrorPredicate { navigateToStore() }
                .create()
    }

    override fun onResumed() {
        super.onResumed()
        observeUpdates()
    }

    private fun onUpdateAvailable(updateResponse: SelfUpdateResponse) {
        selfUpdateResponse = updateResponse
        view.showUpdate(updateResponse)
    }

    private fun observeUpdates() {
        // A second check is not started while the observer is still subscribed, so repeated
        // resumes do not stack requests.
        if (isAllSubscribed(selfUpdateObserver)) return
        val single = interactor.checkForUpdate(false)
        single.subscribeManaged(selfUpdateObserver)
    }

    private fun navigateToStore(): Boolean {
        router.openStore()
        // Opens the store when a download error reaches the predicate, and returns false as the
        // predicate's result.
        return false
    }

    override fun openStore() {
        router.openStore()
    }

    override fun downloadUpdate() {
        // The same guard keeps repeated taps from starting parallel downloads.
        if (isAllSubscribed(downloadObserver)) return
        val single = interactor.startUpdate()
        single.subscribeManaged(downloadObserver)
    }

    override fun saveUpdate() {
        // Passes null when no update response has arrived yet.
        interactor.handleResponse(selfUpdateResponse)
    }

    override fun onContinueClicked() {
        when {
            router.isForceUpdate() -> router.openStore()
            else -> view.showNoUpdate()
        }
    }
}
