/*
 * Dagger factory that exposes the ActivityLifecycleTracker as the ActivityTracker binding, routing
 * it through the module's provider method.
 */
package com.obdavex.di.activityresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifecycleBindingFactory implements Factory<ActivityTracker> {

    private final ActivityResultModule module;

    private final Provider<ActivityLifecycleTracker> provider;

    public LifecycleBindingFactory(
            ActivityResultModule module,
            Provider<ActivityLifecycleTracker> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ActivityTracker get() {
        // Takes the tracker from the provider on each call; the provider's scope decides whether
        // that is the same tracker.
        return provideLifecycleBinding(module, provider.get());
    }

    public static LifecycleBindingFactory create(
            ActivityResultModule module, Provider<ActivityLifecycleTracker> provider) {
        return new LifecycleBindingFactory(module, provider);
    }

    public static ActivityTracker provideLifecycleBinding(ActivityResultModule instance, Object provider) {
        // The parameter is typed Object, so any value that is not an ActivityLifecycleTracker
        // fails here with ClassCastException.
        ActivityLifecycleTracker arg = (ActivityLifecycleTracker) provider;
              instance.provideActivityTracker(arg);
              Preconditions.checkNotNull(arg, "Cannot return null from a non-@Nullable @Provides method");
              return arg;
    }
}
