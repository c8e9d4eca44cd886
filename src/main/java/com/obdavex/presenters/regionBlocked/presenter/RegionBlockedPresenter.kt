/*
 * Decides what the region-blocked screen shows by observing the waiting-list queue type once.
 * onAttach builds the observer, and onBind subscribes it to the queue source unless a result was
 * already handled. The first value opens either the waiting list or the blocked notice. An error
 * opens the blocked notice, and in both cases viewInitialized is set. Back goes home, and logout
 * closes the session before opening login.
 */
package com.obdavex.presenters.regionBlocked.presenter

import app.util.getLogTag
import com.evernote.android.state.State
import app.common.util.optional.Optional
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.session.SessionManager
import com.obdavex.onboarding.WaitingListQueueSource
import com.obdavex.presenters.regionBlocked.RegionBlockedActions
import com.obdavex.presenters.regionBlocked.RegionBlockedFlowContract
import com.obdavex.presenters.regionBlocked.RegionBlockedRouter
import com.obdavex.presenters.waitingList.presenter.WaitingListType
import com.obdavex.utils.AppLogger

class RegionBlockedPresenter(
        private val countryBlockedWaitingListUseCase: WaitingListQueueSource,
        private val userSession: SessionManager,
        private val router: RegionBlockedRouter
) : BasePresenterImpl<RegionBlockedFlowContract.View>(), RegionBlockedActions {

    /**
     * Kept in saved instance state, so a restored presenter that has already routed does not
     * subscribe to the queue again.
     */
    @State var viewInitialized = false
    private lateinit var waitingListObserver: TagObserver<Optional<WaitingListType>>

    override fun onAttach(output: RegionBlockedFlowContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Progress blocks the screen while no value has arrived, and errors are passed to
        // handleError.
        val builder = observerFactory.newStreamBuilder<Optional<WaitingListType>>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY, progressType = ProgressType.BLOCKING, defaultErrorBehavior = PresenterDataMode.SUPPRESS
        )
        builder.addNextAction(::handleWaitingList)
        builder.withErrorPredicate(::handleError)
        waitingListObserver = builder.build()
    }

    override fun onBind(view: RegionBlockedFlowContract.View, isRestored: Boolean) {
        super.onBind(view, isRestored)

        AppLogger.warn(getLogTag(), "started region blocked")
        // Skipped once a value or an error has been handled, including after a restore.
        if (!this.viewInitialized) {
            val observable = countryBlockedWaitingListUseCase.observeQueueType().map(OptionalQueueTypeMapper)
            bindObservable(observable, waitingListObserver)
        }
    }

    override fun contactSupport() {
        router.openSupport()
    }

    override fun onBackPressed(): Boolean {
        this.router.openHome()
        return true
    }

    override fun logout() {
        userSession.close()
        router.openLogin()
    }

    private fun handleError(it: Throwable): Boolean {
        // Set first, so a later bind does not resubscribe after falling back to the blocked
        // notice.
        viewInitialized = true
        router.showCountryBlocked()
        return true
    }

    private fun handleWaitingList(it: Optional<WaitingListType>) {
        viewInitialized = true
        if (it.isPresent) router.showWaitingList(it.get()) else router.showCountryBlocked()
        // The observer is cancelled after the first value, so only that value routes the screen.
        cancelObserver(waitingListObserver)
    }

}
