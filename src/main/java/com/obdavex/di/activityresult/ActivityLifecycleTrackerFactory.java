/*
 * Dagger factory that builds an ActivityLifecycleTracker from the application and event bus
 * providers.
 */
package com.obdavex.di.activityresult;

import com.obdavex.BaseApplication;
import com.obdavex.di.cache.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLifecycleTrackerFactory implements Factory<ActivityLifecycleTracker> {

    private final Provider<BaseApplication> application;

    private final Provider<EventBus> bus;

    public ActivityLifecycleTrackerFactory(Provider<BaseApplication> application, Provider<EventBus> bus) {
        this.application = application;
        this.bus = bus;
    }

    @Override
    public ActivityLifecycleTracker get() {
        // Builds a new tracker on each call, and each tracker registers its own lifecycle
        // callbacks, so a single-instance guarantee must come from how this factory is scoped.
        return new ActivityLifecycleTracker(application.get(), bus.get());
    }

    public static ActivityLifecycleTrackerFactory create(Provider<BaseApplication> application, Provider<EventBus> bus) {
        return new ActivityLifecycleTrackerFactory(application, bus);
    }
}
