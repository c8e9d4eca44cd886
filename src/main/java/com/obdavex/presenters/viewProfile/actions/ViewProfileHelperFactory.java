/*
 * Builds a ProfileItemsManager from four providers: Android Resources, a Context, a DateFormatter
 * and a TextResolver. Each get() asks every provider once, in that order, and passes the values
 * straight to the ProfileItemsManager constructor.
 */
package com.obdavex.presenters.viewProfile.actions;

import android.content.Context;
import android.content.res.Resources;

import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.core.limits.TextResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewProfileHelperFactory implements Factory<ProfileItemsManager> {
    private final Provider<Resources> resourcesProvider;
    private final Provider<Context> contextProvider;
    /**
     * settingsProvider holds the DateFormatter and storageProvider holds the TextResolver, so the
     * names do not reflect these types.
     */
    private final Provider<DateFormatter> settingsProvider;
    private final Provider<TextResolver> storageProvider;

    public ViewProfileHelperFactory(Provider<Resources> resourcesProvider, Provider<Context> contextProvider, Provider<DateFormatter> settingsProvider, Provider<TextResolver> storageProvider) {
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
    }

    public static ViewProfileHelperFactory create(Provider<Resources> resourcesProvider, Provider<Context> contextProvider, Provider<DateFormatter> settingsProvider, Provider<TextResolver> storageProvider) {
        return new ViewProfileHelperFactory(resourcesProvider, contextProvider, settingsProvider, storageProvider);
    }

    @Override
    public ProfileItemsManager get() {
        // A new ProfileItemsManager is built on every call. Nothing here caches it, so whether it
        // is shared depends on how the binding is scoped.
        return new ProfileItemsManager(this.resourcesProvider.get(), this.contextProvider.get(), this.settingsProvider.get(), this.storageProvider.get());
    }
}
