/*
 * Provides a new AddressDraftObserver on each get call, built from a cross-activity subscription
 * factory, a Scheduler and a CompleteProfileSource. The three providers are stored at construction
 * and resolved only in get, in that order, matching the observer's constructor. create is a static
 * shortcut to the constructor.
 */
package com.obdavex.core.observers;

import com.obdavex.profile.domain.CompleteProfileSource;
import com.obdavex.presenters.common.state.CrossActivitySubscriptionFactory;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SubscriptionObserverFactory implements Factory<AddressDraftObserver> {
    private final Provider<CrossActivitySubscriptionFactory> subscriptionFactoryProvider;

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<CompleteProfileSource> completeProfileSourceProvider;

    /**
     * Holding providers rather than values defers creating the profile source until an observer is
     * requested.
     */
    public SubscriptionObserverFactory(Provider<CrossActivitySubscriptionFactory> subscriptionFactoryProvider, Provider<Scheduler> schedulerProvider, Provider<CompleteProfileSource> completeProfileSourceProvider) {
        this.subscriptionFactoryProvider = subscriptionFactoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.completeProfileSourceProvider = completeProfileSourceProvider;
    }

    public static SubscriptionObserverFactory create(Provider<CrossActivitySubscriptionFactory> subscriptionFactoryProvider, Provider<Scheduler> schedulerProvider, Provider<CompleteProfileSource> completeProfileSourceProvider) {
        return new SubscriptionObserverFactory(subscriptionFactoryProvider, schedulerProvider, completeProfileSourceProvider);
    }

    @Override
    public AddressDraftObserver get() {
        // No observer is cached, so each call builds a separate instance with freshly resolved
        // providers.
        return new AddressDraftObserver(subscriptionFactoryProvider.get(), schedulerProvider.get(), completeProfileSourceProvider.get());
    }
}
