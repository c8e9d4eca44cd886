/*
 * Runs a debounced, all-at-once refresh of the session's data services and lets it be suspended.
 * In init, the foreground state is combined with a deduplicated connected flag, and the result
 * passes through filterTrue to SyncTrigger, which calls scheduleSync. scheduleSync posts
 * delayedSync once with a 2000L delay, and delayedSync calls syncAll. syncAll either returns an
 * empty Completable or merges eight service calls. setSuspended sets the flag that syncAll reads
 * and cancels pending service work.
 */
package com.obdavex.core.dashboard

import app.util.getLogTag
import com.obdavex.di.activityresult.ActivityTracker
import com.obdavex.di.cache.EventBus
import com.obdavex.countdown.ActionScheduler
import com.obdavex.session.SessionManager
import com.obdavex.core.components.network.NetworkConfig
import com.obdavex.core.components.network.connectivity.ConnectivityEvent
import com.obdavex.core.components.network.connectivity.NetworkStatus
import com.obdavex.accounts.AccountsManager
import com.obdavex.actions.ActionsSync
import com.obdavex.discount.data.DiscountSyncService
import com.obdavex.notifications.NotificationsStore
import com.obdavex.profile.ProfileStore
import com.obdavex.services.checkout.CheckoutCardsService
import com.obdavex.services.ticker.TickerService
import com.obdavex.utils.AppLogger
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.retry.filterTrue
import com.obdavex.utils.retry.mapExceptionAndResumeNext
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.exceptions.CompositeException
import java.util.concurrent.atomic.AtomicBoolean

class SyncManager(private val session: SessionManager,
                  networkStateListener: NetworkStatus,
                  rxBus: EventBus,
                  activitiesTracker: ActivityTracker,
                  private val tickerServiceProvider: Lazy<TickerService>,
                  private val accountsServiceProvider: Lazy<AccountsManager>,
                  private val profileServiceProvider: Lazy<ProfileStore>,
                  private val notificationsServiceProvider: Lazy<NotificationsStore>,
                  private val checkoutServiceProvider: Lazy<CheckoutCardsService>,
                  private val actionsServiceProvider: Lazy<ActionsSync>,
                  private val discountServiceProvider: Lazy<DiscountSyncService>,
                  private val uiHandler: ActionScheduler) : Synchronizer {

    /**
     * Set by setSuspended and checked first in syncAll, so a suspension takes effect before any
     * session check.
     */
    private val suspended = AtomicBoolean(false)

    /**
     * True from scheduleSync until delayedSync runs; while true, further scheduleSync calls are
     * dropped, so a burst of triggers yields a single post.
     */
    private var scheduled = false

    // Runs once the scheduling delay has passed and re-allows scheduling.
    private val delayedSync: () -> Unit = {
        scheduled = false
        syncAll()
    }

    init {
        // combineLatest emits only after both inputs have emitted once; startWith seeds the
        // connected side with the current status, and distinctUntilChanged drops repeats such as
        // two connected events in a row.
        val foregroundSyncTrigger = Observable.combineLatest(
            activitiesTracker.foregroundState(),
            rxBus.observe(ConnectivityEvent::class.java)
                .map(ConnectedEventFilter)
                .startWith(networkStateListener.isConnected())
                .distinctUntilChanged(),
            ForegroundConnectedCombiner)
        foregroundSyncTrigger.filterTrue()
            .subscribe(SyncTrigger(this), ErrorLogger.errorConsumer)
    }

    override fun scheduleSync() {
        if (scheduled) return

        scheduled = true
        uiHandler.postDelayed(2000L, delayedSync)
    }

    override fun setSuspended(value: Boolean) {
        suspended.set(value)

        // The flag is stored before this check, so suspension applies even without an active
        // session; only the cancellation needs one.
        if (!session.isSessionActive()) return

        // Pending syncs are cancelled on every change of the suspended state.
        tickerServiceProvider.get().cancelSync()
        accountsServiceProvider.get().cancelSync()
        profileServiceProvider.get().invalidate()
        notificationsServiceProvider.get().cancelSync()
        checkoutServiceProvider.get().cancelSync()
        actionsServiceProvider.get().cancelSync()
        discountServiceProvider.get().cancel()
    }

    override fun syncAll(): Completable {
        // Example: not suspended, session active, no token gives an empty Completable, and get is
        // never called on any service provider.
        return if (suspended.get()) Completable.complete()
        else if (!session.isSessionActive() || !session.hasToken()) Completable.complete()
        else buildGlobalSync()
    }

    /**
     * Because errors are delayed, two or more failures arrive as a CompositeException, which
     * CompositeErrorMapper reduces to its first cause; a single failure arrives as it is.
     */
    private fun buildGlobalSync(): Completable {
        // Subscribes all eight calls together; each fails on its own after 65 units of
        // NetworkConfig.timeUnit, and errors are held until every call ends.
        return Completable.mergeArrayDelayError(
            tickerServiceProvider.get().sync().timeout(65L, TIMEOUT_UNIT),
            accountsServiceProvider.get().syncAccounts().timeout(65L, TIMEOUT_UNIT),
            accountsServiceProvider.get().refreshAll().timeout(65L, TIMEOUT_UNIT),
            profileServiceProvider.get().refreshProfile().timeout(65L, TIMEOUT_UNIT),
            notificationsServiceProvider.get().sync().timeout(65L, TIMEOUT_UNIT),
            checkoutServiceProvider.get().syncCards().timeout(65L, TIMEOUT_UNIT),
            actionsServiceProvider.get().sync().timeout(65L, TIMEOUT_UNIT),
            discountServiceProvider.get().refresh().timeout(65L, TIMEOUT_UNIT)
        )
            .doOnSubscribe { AppLogger.debug(getLogTag(this), "global sync") }
            .mapExceptionAndResumeNext(CompositeException::class.java, CompositeErrorMapper)
    }

    companion object {
        private val TIMEOUT_UNIT = NetworkConfig.timeUnit
    }
}
