package com.obdavex.analytics.appboy;

import android.content.Context;

import com.appboy.G;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the G instance from a Context through the module, calling the module again on every
 * get().
 */
public final class AppboyFactory implements Factory<G> {
    private final Provider<Context> contextProvider;
    private final AppboyModule module;

    public AppboyFactory(AppboyModule appboyModule, Provider<Context> provider) {
        this.module = appboyModule;
        this.contextProvider = provider;
    }

    public static AppboyFactory create(AppboyModule appboyModule, Provider<Context> provider) {
        return new AppboyFactory(appboyModule, provider);
    }

    public static G getAppboy(AppboyModule appboyModule, Context context) {
        G appboy = appboyModule.getAppboy(context);
        Preconditions.checkNotNull(appboy, "Cannot return null from a non-@Nullable @Provides method");
        return appboy;
    }

    @Override
    public G get() {
        return getAppboy(this.module, this.contextProvider.get());
    }
}
