/*
 * Maintenance screen presenter that, while resumed, watches the maintenance-state stream and
 * leaves the screen once a false value arrives. onAttach builds the observer that onResumed
 * subscribes and onPaused cancels, so attach must come first. Each event is logged, then filtered
 * to false values, and each false value calls finishMaintenance, which goes back through the
 * router. The isLocked argument selects the view's init flag and decides whether isReady closes
 * the screen.
 */
package com.obdavex.presenters.maintenance.di.presenter

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.serviceState.MaintenanceUseCase
import com.obdavex.presenters.maintenance.MaintenancePresenter
import com.obdavex.presenters.maintenance.MaintenanceRouter
import com.obdavex.presenters.maintenance.MaintenanceView
import com.obdavex.utils.AppLogger

class MaintenancePresenterImpl(
        private val useCase: MaintenanceUseCase,
        private val router: MaintenanceRouter,
        private val maintenanceArgs: MaintenanceArgs
) : BasePresenterImpl<MaintenanceView>(), MaintenancePresenter {

    /**
     * Assigned only in onAttach, so onResumed or onPaused running before attach would throw.
     */
    private lateinit var maintenanceStateStreamObserver: TagObserver<Boolean>

    // A locked maintenance screen handles the call itself by closing through the router
    override fun isReady(): Boolean {
        return if (maintenanceArgs.isLocked) {
            router.close()
            true
        } else false
    }

    override fun onPaused() {
        super.onPaused()
        // Pairs with the subscription in onResumed, so a paused screen does not navigate on a late
        // event.
        cancelObserver(maintenanceStateStreamObserver)
    }

    override fun onResumed() {
        super.onResumed()

        // A fresh subscription on every resume: a true value is only logged, while a false value
        // passes the filter and ends maintenance.
        useCase.isInMaintenanceStateStream()
                .doOnNext(MaintenanceStateLogger)
                .filter(NotInMaintenancePredicate)
                .subscribeManaged(maintenanceStateStreamObserver)
    }

    override fun onAttach(output: MaintenanceView, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // The emitted value is ignored; reaching the next action at all means the filter saw
        // false.
        maintenanceStateStreamObserver = observerFactory
                .newStreamBuilder<Boolean>(progressBehavior = ProgressBehavior.NEVER, defaultErrorBehavior = PresenterDataMode.SUPPRESS)
                .addNextAction {
                    finishMaintenance()
                }.create()
    }

    override fun onBind(view: MaintenanceView, recreated: kotlin.Boolean) {
        super.onBind(view, recreated)

        // init gets the inverse of isLocked: unlocked args give init(true), and locked args give
        // init(false).
        if (!maintenanceArgs.isLocked) {
            view.init(true)
        } else {
            view.init(false)
        }
    }

    private fun finishMaintenance() {
        AppLogger.info("GifHeaderParser", "maintenance finished")
        router.goBack()
    }
}
