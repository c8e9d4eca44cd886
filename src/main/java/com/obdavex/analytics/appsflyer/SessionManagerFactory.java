package com.obdavex.analytics.appsflyer;

import com.obdavex.analytics.EventParamsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() resolves a mapper and wraps it in a new AppsFlyerArgsConverter. The factory holds
 * only the provider.
 */
public final class SessionManagerFactory implements Factory<AppsFlyerArgsConverter> {
    private final Provider<EventParamsMapper> mapperProvider;

    public SessionManagerFactory(Provider<EventParamsMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static SessionManagerFactory create(Provider<EventParamsMapper> mapperProvider) {
        return new SessionManagerFactory(mapperProvider);
    }

    @Override
    public AppsFlyerArgsConverter get() {
        return new AppsFlyerArgsConverter(this.mapperProvider.get());
    }
}
