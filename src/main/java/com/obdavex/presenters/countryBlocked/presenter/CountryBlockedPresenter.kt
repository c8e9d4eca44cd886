/*
 * Drives the country-blocked screen. On the first view attach it shows progress under the
 * WAITING_LIST key and asks the interactor whether the user is already on the waiting list. It
 * then routes to the joined screen, or to the waiting list with the view's arguments. attach must
 * run before restoreView, because restoreView uses the observer that attach builds. The
 * viewInitialized flag is kept in saved state, so once a result or error has arrived, a recreated
 * view does not repeat the check.
 */
package com.obdavex.presenters.countryBlocked.presenter

import com.obdavex.core.components.session.UserSession
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.Observer
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterView
import com.obdavex.presenters.countryBlocked.CountryBlockedContract

import icepick.State

class CountryBlockedPresenter(
        private val interactor: CountryBlockedContract.CountryBlockedInteractor,
    private val userSession: UserSession,
    private val router: CountryBlockedContract.CountryBlockedRouter)
    : BasePresenterImpl(), CountryBlockedContract.CountryBlockedCallbacks {

    private lateinit var waitingListObserver: Observer<Boolean>

    @JvmField
    @State
    var viewInitialized: Boolean = false

    override fun attach(view: PresenterView, observerFactory: ObserverFactory) {
        subscribe(view as CountryBlockedContract.CountryBlockedView, observerFactory)
    }

    override fun restoreView(view: PresenterView, viewRecreated: Boolean) {
        attachView(view as CountryBlockedContract.CountryBlockedView, viewRecreated)
    }

    protected fun subscribe(output: CountryBlockedContract.CountryBlockedView, observerFactory: ObserverFactory) {
        super.attach(output, observerFactory)
        // This assigns the lateinit observer. If attachView runs first, it throws when it reaches
        // observe.
        waitingListObserver = observerFactory.buildStateObserver(WAITING_LIST)
                .onSuccess(this::handleWaitingList)
                .onError(this::handleError)
                .build()
    }

    protected fun attachView(view: CountryBlockedContract.CountryBlockedView, viewRecreated: Boolean) {
        super.restoreView(view, viewRecreated)
        if (!viewInitialized) {
            showProgress(WAITING_LIST)
            observe(waitingListObserver, interactor.checkWaitingList())
        }
    }

    private fun handleWaitingList(isEnrolled: Boolean) {
        viewInitialized = true
        hideProgress(WAITING_LIST)
        if (isEnrolled) {
            router.openWaitingListJoined()
        } else {
            router.openWaitingList(getView<CountryBlockedContract.CountryBlockedView>().getArguments())
        }
    }

    /**
     * A failed check is handled like "not enrolled": the user is sent to the waiting list screen,
     * and the flag is set so the check is not retried.
     */
    private fun handleError(e: Throwable): Boolean {
        viewInitialized = true
        router.openWaitingList(getView<CountryBlockedContract.CountryBlockedView>().getArguments())
        hideProgress(WAITING_LIST)

        return true
    }

    override fun onBackPressed(): Boolean {
        router.close()
        return true
    }

    override fun onContinueClicked() {
        // The session is cleared before the start screen opens.
        userSession.logout()
        router.openStart()
    }

    override fun onCloseClicked() {
    }

    override fun onDetailsClicked() {
        router.openDetails()
    }

    companion object {
        private const val WAITING_LIST = "waiting_list"
    }
}
