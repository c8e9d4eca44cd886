/*
 * Builds a NetworkPushObserver each time get is called, from five providers: the cross-activity
 * subscription factory, a Scheduler, an EventBus, the NetworkStatus and the InAppPushCore.
 * Construction only stores the providers. Every get resolves all five and passes them in that
 * order to the observer's constructor, so no observer is reused between calls.
 */
package com.obdavex.core.observers;

import com.obdavex.di.cache.EventBus;
import com.obdavex.core.components.inAppPush.InAppPushCore;
import com.obdavex.core.components.network.connectivity.NetworkStatus;
import com.obdavex.presenters.common.state.CrossActivitySubscriptionFactory;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ObserverFactory implements Factory<NetworkPushObserver> {
    private final Provider<CrossActivitySubscriptionFactory> subscriptionFactoryProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<EventBus> rxBusProvider;

    private final Provider<NetworkStatus> networkStatusProvider;

    private final Provider<InAppPushCore> inAppPushCoreProvider;

    /**
     * No provider is called here, so the factory can be built before its dependencies exist.
     */
    public ObserverFactory(Provider<CrossActivitySubscriptionFactory> subscriptionFactoryProvider, Provider<Scheduler> schedulerProvider, Provider<EventBus> rxBusProvider, Provider<NetworkStatus> networkStatusProvider, Provider<InAppPushCore> inAppPushCoreProvider) {
        this.subscriptionFactoryProvider = subscriptionFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.rxBusProvider = rxBusProvider;
        this.networkStatusProvider = networkStatusProvider;
        this.inAppPushCoreProvider = inAppPushCoreProvider;
    }

    public static ObserverFactory create(Provider<CrossActivitySubscriptionFactory> subscriptionFactoryProvider, Provider<Scheduler> schedulerProvider, Provider<EventBus> rxBusProvider, Provider<NetworkStatus> networkStatusProvider, Provider<InAppPushCore> inAppPushCoreProvider) {
        return new ObserverFactory(subscriptionFactoryProvider, schedulerProvider, rxBusProvider, networkStatusProvider, inAppPushCoreProvider);
    }

    @Override
    public NetworkPushObserver get() {
        // All five values are fetched again here; shared instances come back only if those
        // providers are scoped to return them.
        return new NetworkPushObserver(subscriptionFactoryProvider.get(), schedulerProvider.get(), rxBusProvider.get(), networkStatusProvider.get(), inAppPushCoreProvider.get());
    }
}
