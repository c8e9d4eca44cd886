/*
 * Measures how long the first load of the all-transactions list takes and reports it once.
 */
package com.obdavex.presenters.notifications.list.transaction.all.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.PerformanceTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.presenters.notifications.list.transaction.all.AllTransactionNotificationsContract
import com.obdavex.presenters.notifications.list.transaction.all.AllTransactionNotificationsContractPresenter
import com.obdavex.utils.Tracer

class AllTransactionNotificationsPresenter(private val performanceTracker: PerformanceTracker)
    : BasePresenterImpl<AllTransactionNotificationsContract.View>(), AllTransactionNotificationsContractPresenter {

    /**
     * The flag and the tracer are saved as instance state, so after a restore the presenter keeps
     * the original measurement and does not report again.
     */
    @State
    var loadTimeTracked: Boolean = false

    @State
    var tracer: Tracer = Tracer("all-transactions-first-load-time")

    override fun onInitialLoadingComplete() {
        // The guard makes the tracker receive a single duration even if the completion callback
        // fires more than once.
        if (!loadTimeTracked) {
            performanceTracker.trackNotificationsInitialLoadTime(tracer.stop(false))
            loadTimeTracked = true
        }
    }
}
