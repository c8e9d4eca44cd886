/*
 * Handles the recent-transactions notifications screen. A refresh click is reported to the
 * navigation tracker and then routed to the vertical notification list for the account, if there
 * is one. The first completed initial load stops the tracer and reports the time. Both fields are
 * @State, so the generated saver keeps them when the presenter is recreated.
 */
package com.obdavex.presenters.notifications.list.transaction.recent.presenter

import app.common.util.optional.Optional
import app.common.util.optional.orNull
import com.evernote.android.state.State
import com.obdavex.analytics.tracking.MainNavigationTracker
import com.obdavex.analytics.tracking.PerformanceTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.presenters.notifications.list.transaction.recent.RecentTransactionNotificationsContract
import com.obdavex.presenters.notifications.list.transaction.recent.RecentTransactionPresenterContract
import com.obdavex.utils.Tracer

class RecentTransactionNotificationsPresenter(
        private val accountId: Optional<String>,
        private val router: RecentTransactionNotificationsContract.Router,
        private val performanceTracker: PerformanceTracker,
        private val dashboardTracker: MainNavigationTracker
) :
        BasePresenterImpl<RecentTransactionNotificationsContract.View>(), RecentTransactionPresenterContract {

    /**
     * Guards the load-time report so it is sent at most once, even after state is restored.
     */
    @State
    var loadTimeTracked = false
    @State
    var tracer: Tracer = Tracer("recent-transactions-first-load-time")

    /**
     * The click is tracked before navigating; an empty accountId is passed to the router as null.
     */
    override fun refreshCards() {
        dashboardTracker.clickRecentActivity()
        router.toVerticalNotificationList(accountId.orNull())
    }

    /**
     * Only the first call reports; later calls do nothing once the flag is set.
     */
    override fun onInitialLoadingComplete() {
        if (!loadTimeTracked) {
            performanceTracker.trackNotificationsInitialLoadTime(tracer.stop(true))
            loadTimeTracked = true
        }
    }
}
