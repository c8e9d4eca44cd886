/*
 * Creates the Appboy client by handing a Context to AppboyModule.getAppboy; get() draws the
 * Context from its provider and delegates to the static getAppboy, so both ways in go through the
 * same null check.
 */
package com.obdavex.analytics.appboy;

import android.content.Context;

import com.appboy.Appboy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the Appboy instance from a Context through the module, calling the module again on every
 * get().
 */
public final class AppboyFactory implements Factory<Appboy> {
    private final Provider<Context> contextProvider;
    private final AppboyModule module;

    public AppboyFactory(AppboyModule appboyModule, Provider<Context> provider) {
        this.module = appboyModule;
        this.contextProvider = provider;
    }

    public static AppboyFactory create(AppboyModule appboyModule, Provider<Context> provider) {
        return new AppboyFactory(appboyModule, provider);
    }

    /**
     * A null result from the module is rejected here with a NullPointerException carrying the
     * quoted message, so callers of get() never receive null.
     */
    public static Appboy getAppboy(AppboyModule appboyModule, Context context) {
        Appboy appboy = appboyModule.getAppboy(context);
        Preconditions.checkNotNull(appboy, "Cannot return null from a non-@Nullable @Provides method");
        return appboy;
    }

    @Override
    public Appboy get() {
        return getAppboy(this.module, this.contextProvider.get());
    }
}
