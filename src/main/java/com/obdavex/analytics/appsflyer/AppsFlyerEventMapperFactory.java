/*
 * Produces AppsFlyerArgsConverter objects around an EventParamsMapper: get() fetches the mapper
 * from the provider given to the constructor or create() and builds a new converter on every call.
 */
package com.obdavex.analytics.appsflyer;

import com.obdavex.analytics.EventParamsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppsFlyerEventMapperFactory implements Factory<AppsFlyerArgsConverter> {
    private final Provider<EventParamsMapper> mapperProvider;

    public AppsFlyerEventMapperFactory(Provider<EventParamsMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static AppsFlyerEventMapperFactory create(Provider<EventParamsMapper> mapperProvider) {
        return new AppsFlyerEventMapperFactory(mapperProvider);
    }

    @Override
    public AppsFlyerArgsConverter get() {
        return new AppsFlyerArgsConverter(this.mapperProvider.get());
    }
}
