/*
 * Builds a new SyncManager on every get() call from twelve injected providers. Five dependencies
 * are resolved at once: session, network status, event bus, activity tracker and action scheduler.
 * The other seven are wrapped with DoubleCheck.lazy, so each is created only when the SyncManager
 * first asks for it. SyncManager is the type that DashboardModuleProvidesFactory takes from its
 * provider and exposes as a Synchronizer.
 */
package com.obdavex.core.dashboard;

import com.obdavex.di.activityresult.ActivityTracker;
import com.obdavex.countdown.ActionScheduler;
import com.obdavex.di.cache.EventBus;
import com.obdavex.session.SessionManager;
import com.obdavex.core.components.network.connectivity.NetworkStatus;
import com.obdavex.accounts.AccountsManager;
import com.obdavex.actions.ActionsSync;
import com.obdavex.discount.data.DiscountSyncService;
import com.obdavex.notifications.NotificationsStore;
import com.obdavex.profile.ProfileStore;
import com.obdavex.services.checkout.CheckoutCardsService;
import com.obdavex.services.ticker.TickerService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenterFactory implements Factory<SyncManager> {
    /**
     * Field names do not follow the provided types: userProvider holds the SessionManager
     * provider, cacheProvider the EventBus provider and errorsProvider the ActivityTracker
     * provider. The constructor assigns all of them by position.
     */
    private final Provider<SessionManager> userProvider;
    private final Provider<NetworkStatus> networkProvider;
    private final Provider<EventBus> cacheProvider;
    private final Provider<ActivityTracker> errorsProvider;
    private final Provider<TickerService> tickerProvider;
    private final Provider<AccountsManager> accountsProvider;
    private final Provider<ProfileStore> profileProvider;
    private final Provider<NotificationsStore> notificationsProvider;
    private final Provider<CheckoutCardsService> checkoutProvider;
    private final Provider<ActionsSync> actionsProvider;
    private final Provider<DiscountSyncService> discountProvider;
    private final Provider<ActionScheduler> schedulerProvider;

    public DashboardPresenterFactory(Provider<SessionManager> provider, Provider<NetworkStatus> provider2, Provider<EventBus> provider3, Provider<ActivityTracker> provider4, Provider<TickerService> provider5, Provider<AccountsManager> provider6, Provider<ProfileStore> provider7, Provider<NotificationsStore> provider8, Provider<CheckoutCardsService> provider9, Provider<ActionsSync> provider10, Provider<DiscountSyncService> provider11, Provider<ActionScheduler> provider12) {
        this.userProvider = provider;
        this.networkProvider = provider2;
        this.cacheProvider = provider3;
        this.errorsProvider = provider4;
        this.tickerProvider = provider5;
        this.accountsProvider = provider6;
        this.profileProvider = provider7;
        this.notificationsProvider = provider8;
        this.checkoutProvider = provider9;
        this.actionsProvider = provider10;
        this.discountProvider = provider11;
        this.schedulerProvider = provider12;
    }

    /**
     * Only forwards to the constructor. No provider is queried until get() runs.
     */
    public static DashboardPresenterFactory create(Provider<SessionManager> provider, Provider<NetworkStatus> provider2, Provider<EventBus> provider3, Provider<ActivityTracker> provider4, Provider<TickerService> provider5, Provider<AccountsManager> provider6, Provider<ProfileStore> provider7, Provider<NotificationsStore> provider8, Provider<CheckoutCardsService> provider9, Provider<ActionsSync> provider10, Provider<DiscountSyncService> provider11, Provider<ActionScheduler> provider12) {
        return new DashboardPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
    }

    @Override
    public SyncManager get() {
        // Each call makes new Lazy wrappers, so a cached value belongs to the one SyncManager that
        // received it. The first get() on a Lazy calls the provider, and later calls return that
        // same object. The eager providers are queried here from left to right. If one of them
        // throws, no SyncManager is built. Arguments are positional and must match SyncManager's
        // parameter order.
        return new SyncManager(this.userProvider.get(), this.networkProvider.get(), this.cacheProvider.get(), this.errorsProvider.get(), DoubleCheck.lazy(this.tickerProvider), DoubleCheck.lazy(this.accountsProvider), DoubleCheck.lazy(this.profileProvider), DoubleCheck.lazy(this.notificationsProvider), DoubleCheck.lazy(this.checkoutProvider), DoubleCheck.lazy(this.actionsProvider), DoubleCheck.lazy(this.discountProvider), this.schedulerProvider.get());
    }
}
