/*
 * Dagger factory that builds a new InAppMessageManager on every get() from an EventBus, an RxJava
 * Scheduler, an ActivityTracker, a TimeSource and an ActionScheduler. Each provider is read once
 * per call, at that moment, and nothing is cached, so two calls give two managers. The result is
 * the InAppMessageManager type that InAppPushManagerFactory takes when it builds
 * InAppPushCoreImpl.
 */
package com.obdavex.core.components.inAppPush;

import com.obdavex.di.activityresult.ActivityTracker;
import com.obdavex.di.cache.EventBus;
import com.obdavex.countdown.ActionScheduler;
import com.obdavex.core.cache.TimeSource;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InAppPushServiceFactory implements Factory<InAppMessageManager> {
    private final Provider<EventBus> apiProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<ActivityTracker> analyticsProvider;
    private final Provider<TimeSource> preferencesProvider;
    private final Provider<ActionScheduler> contextProvider;

    public InAppPushServiceFactory(Provider<EventBus> apiProvider, Provider<Scheduler> schedulerProvider, Provider<ActivityTracker> analyticsProvider, Provider<TimeSource> preferencesProvider, Provider<ActionScheduler> contextProvider) {
        this.apiProvider = apiProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public InAppMessageManager get() {
        // Arguments follow the InAppMessageManager constructor order. Go by the type parameters
        // rather than the field names: analyticsProvider yields the ActivityTracker,
        // preferencesProvider the TimeSource and contextProvider the ActionScheduler.
        return new InAppMessageManager
                (this.apiProvider.get(),
                        this.schedulerProvider.get(),
                        this.analyticsProvider.get(),
                        this.preferencesProvider.get(),
                        this.contextProvider.get());
    }

    public static InAppPushServiceFactory create(Provider<EventBus> apiProvider, Provider<Scheduler> schedulerProvider, Provider<ActivityTracker> analyticsProvider, Provider<TimeSource> preferencesProvider, Provider<ActionScheduler> contextProvider) {
        return new InAppPushServiceFactory(apiProvider, schedulerProvider, analyticsProvider, preferencesProvider, contextProvider);
    }
}
