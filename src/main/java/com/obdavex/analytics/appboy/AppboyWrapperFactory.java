/*
 * Builds the AppboyWrapper that AppboyModule.createWrapper makes around an Appboy instance; get()
 * feeds the static createWrapper with the instance from the Appboy provider, and the static method
 * can be called on its own when an instance is already at hand.
 */
package com.obdavex.analytics.appboy;

import com.appboy.Appboy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppboyWrapperFactory implements Factory<AppboyWrapper> {
    private final Provider<Appboy> appboyProvider;
    private final AppboyModule module;

    public AppboyWrapperFactory(AppboyModule appboyModule, Provider<Appboy> provider) {
        this.module = appboyModule;
        this.appboyProvider = provider;
    }

    public static AppboyWrapperFactory create(AppboyModule appboyModule, Provider<Appboy> provider) {
        return new AppboyWrapperFactory(appboyModule, provider);
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException with the given
     * message instead of letting null into the graph.
     */
    public static AppboyWrapper createWrapper(AppboyModule appboyModule, Appboy appboy) {
        AppboyWrapper createWrapper = appboyModule.createWrapper(appboy);
        Preconditions.checkNotNull(createWrapper, "Cannot return null from a non-@Nullable @Provides method");
        return createWrapper;
    }

    @Override
    public AppboyWrapper get() {
        // The Appboy instance is taken from its provider on each call, before the module wraps it.
        return createWrapper(this.module, this.appboyProvider.get());
    }
}
