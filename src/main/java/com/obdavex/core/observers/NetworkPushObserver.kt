/*
 * Shows an offline error push on the current activity whenever the network is reported as lost.
 * For each activity outside the excluded set, the factory callback builds a stream of connected
 * flags from connectivity events on the event bus. The stream is seeded with the current network
 * state and delivered on the main scheduler. Release disposes the combined subscription.
 */
package com.obdavex.core.observers

import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPushCore
import com.obdavex.core.components.network.connectivity.ConnectivityEvent
import com.obdavex.core.components.network.connectivity.NetworkStatus
import com.obdavex.di.SimpleReleasable
import com.obdavex.di.cache.EventBus
import com.obdavex.presenters.common.state.CrossActivitySubscriptionFactory
import com.obdavex.presenters.serviceState.maintenance.view.MaintenanceActivity
import com.obdavex.presenters.splash.view.SplashActivity
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.retry.RetryHandler
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

class NetworkPushObserver(
    subscriptionFactory: CrossActivitySubscriptionFactory,
    private val main: Scheduler,
    private val rxBus: EventBus,
    private val networkStateListener: NetworkStatus,
    private val inAppPushCore: InAppPushCore
) : SimpleReleasable {
    private val subscription = subscriptionFactory.createSubscription(excludedActivities) {
        observeConnectivity(it)
    }

    override fun release() {
        subscription.dispose()
    }

    private fun observeConnectivity(activity: BaseActivity): Disposable {
        // retryWhen resubscribes to the bus on error using RetryHandler's policy; startWith puts
        // the state read at subscribe time first, so an activity opened while offline gets false
        // and shows the error before any event arrives.
        return rxBus.observe(ConnectivityEvent::class.java)
            .retryWhen(RetryHandler.create())
            .map(NetworkStateMapper)
            .startWith(networkStateListener.isConnected())
            .observeOn(main)
            .subscribe({ showOfflineError(it, activity) }, ErrorLogger.errorConsumer)
    }

    private fun showOfflineError(isConnected: Boolean, activity: BaseActivity) {
        // A true value shows nothing, and nothing here hides an error already on screen.
        if (isConnected) return

        inAppPushCore.showError(activity, activity.getText(R.string.in_app_push_error_offline))
    }

    companion object {
        /**
         * Splash and maintenance screens get no connectivity subscription.
         */
        private val excludedActivities = hashSetOf(
            SplashActivity::class,
            MaintenanceActivity::class
        )
    }
}
