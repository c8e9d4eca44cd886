/*
 * Reports the first load time of the system notification list once: the first completion callback
 * stops the tracer and passes its result to the performance tracker.
 */
package com.obdavex.presenters.notifications.list.system.presenter

import com.evernote.android.state.State
import com.obdavex.analytics.tracking.PerformanceTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.presenters.notifications.list.system.SystemNotificationsContract
import com.obdavex.presenters.notifications.list.system.SystemNotificationsPresenterContract
import com.obdavex.utils.Tracer

class SystemNotificationsPresenter(
    private val performanceTracker: PerformanceTracker
) : BasePresenterImpl<SystemNotificationsContract.View>(),
    SystemNotificationsPresenterContract {

    /**
     * Kept in saved state so a recreated screen does not report the load time a second time.
     */
    @State
    var loadTimeTracked: Boolean = false

    @State
    var tracer = Tracer("system-notifications-first-load-time")

    override fun onInitialLoadingComplete() {
        if (!loadTimeTracked) {
            performanceTracker.trackNotificationsInitialLoadTime(tracer.stop(false))
            loadTimeTracked = true
        }
    }
}
