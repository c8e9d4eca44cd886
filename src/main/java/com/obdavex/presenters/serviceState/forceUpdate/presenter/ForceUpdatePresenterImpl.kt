/*
 * Reacts to the screen lifecycle through two observers built in onAttach. onAttach must therefore
 * run before onResumed, onPaused or startUpdateDownload. While resumed, and only if the args ask
 * for it, a filtered force-update stream is watched, and the store opens when that stream
 * completes. Starting the download runs stopUpdate, and a failure closes the screen.
 */
package com.obdavex.presenters.serviceState.forceUpdate.presenter

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.serviceState.ForceUpdateUseCase
import com.obdavex.preferences.factory.SelfUpdateRepository
import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdateContract
import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdatePresenter
import com.obdavex.presenters.serviceState.forceUpdate.ForceUpdateRouter
import javax.inject.Inject

class ForceUpdatePresenterImpl
@Inject constructor(
        private val forceUpdateUseCase: ForceUpdateUseCase,
        private val selfUpdateUseCase: SelfUpdateRepository,
        private val router: ForceUpdateRouter,
        private val args: ForceUpdateArgs) : BasePresenterImpl<ForceUpdateContract.View>(), ForceUpdatePresenter {

    // Serves as the download error predicate: it closes the screen and returns false.
    private fun closeScreenAndReject(): Boolean {
        router.closeScreen()
        return false
    }

    // These are lateinit, so reading them before onAttach throws
    // UninitializedPropertyAccessException.
    private lateinit var forceUpdateStreamObserver: TagObserver<Boolean>
    private lateinit var downloadObserver: TagObserver<Unit>

    private fun openStore() = router.goToStore()

    override fun onResume() {
        if (router.isUpdateFinished()) {
            router.closeScreen()
        }
    }

    override fun onCloseClicked() = router.closeScreen()

    override fun startUpdateDownload() {
        // Skip if the download is already running
        if (isAllSubscribed(downloadObserver))
            return
        // Subscribes stopUpdate as an observable on the download observer. An error closes the
        // screen through closeScreenAndReject.
        bindObservable(selfUpdateUseCase.stopUpdate().toObservable(), downloadObserver)
    }

    override fun onPaused() {
        super.onPaused()
        // Drops the stream while paused. onResumed binds it again, so each resume starts a fresh
        // subscription.
        cancelObserver(forceUpdateStreamObserver)
    }

    override fun onResumed() {
        super.onResumed()
        if (args.isCloseOnForceUpdateFinished)
            // Only false values pass the filter. The store opens when the stream completes, not
            // when a value arrives.
            bindObservable(forceUpdateUseCase.isInForceUpdateStream()
                    .filter { inForceUpdate -> !inForceUpdate }, forceUpdateStreamObserver)
    }

    override fun onAttach(output: ForceUpdateContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // This observer never shows progress and suppresses errors by default.
        forceUpdateStreamObserver = observerFactory.newStreamBuilder<Boolean>(
                progressBehavior = ProgressBehavior.NEVER,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS)
                .addCompleteAction { openStore() }
                .build()


        downloadObserver = observerFactory.newBuilder<Unit>()
                .withErrorPredicate { closeScreenAndReject() }
                .build()
    }

    override fun onUpdateActionRequested(requested: Boolean): Boolean {
        // With allowClose set, the request sends the user to the store; otherwise a dialog is
        // shown. Both branches return true.
        if (args.allowClose) {
            router.goToStore()
        } else {
            router.showActionRequestedDialog()
        }
        return true
    }
}
