/*
 * Assembles an AppsFlyerUidSource from an AppsFlyerAnalytics helper and a Context, each fetched
 * from its own provider when get() runs, so a new source is built per call.
 */
package com.obdavex.analytics.appsflyer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerUidSourceFactory implements Factory<AppsFlyerUidSource> {
    private final Provider<Context> contextProvider;
    private final Provider<AppsFlyerAnalytics> helperProvider;

    /**
     * The first argument supplies the AppsFlyerAnalytics helper and the second the Context;
     * create() takes them in the same order.
     */
    public AppsFlyerUidSourceFactory(Provider<AppsFlyerAnalytics> provider, Provider<Context> provider2) {
        this.helperProvider = provider;
        this.contextProvider = provider2;
    }

    public static AppsFlyerUidSourceFactory create(Provider<AppsFlyerAnalytics> provider, Provider<Context> provider2) {
        return new AppsFlyerUidSourceFactory(provider, provider2);
    }

    @Override
    public AppsFlyerUidSource get() {
        return new AppsFlyerUidSource(this.helperProvider.get(), this.contextProvider.get());
    }
}
