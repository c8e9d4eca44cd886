/*
 * Dagger factory that yields the ActivityResultHandler binding. It takes an
 * ActivityResultDispatcher from its provider and passes it through the module's provider method.
 */
package com.obdavex.di.activityresult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityEventFactory implements Factory<ActivityResultHandler> {

    private final ActivityResultModule module;

    private final Provider<ActivityResultDispatcher> provider;

    public ActivityEventFactory(ActivityResultModule module,
                                Provider<ActivityResultDispatcher> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ActivityResultHandler get() {
        // Fetches a dispatcher from the provider on every call; whether it is a new one depends on
        // that provider's scope.
        return provideEvent(module, provider.get());
    }

    public static ActivityEventFactory create(ActivityResultModule module, Provider<ActivityResultDispatcher> provider) {
        return new ActivityEventFactory(module, provider);
    }

    public static ActivityResultHandler provideEvent(ActivityResultModule instance, ActivityResultDispatcher rActivityResult) {
        ActivityResultDispatcher arg = rActivityResult;
        instance.provideActivityResultHandler(arg);
        // Throws NullPointerException with this message if the dispatcher is null.
        Preconditions.checkNotNull(arg, "Cannot return null from a non-@Nullable @Provides method");
        return arg;
    }
}
