/*
 * Supplies AppCenterArgsConverter instances: each get() asks the stored provider for an
 * EventParamsMapper and passes it to a new converter, so the factory keeps only the provider and
 * caches no converter.
 */
package com.obdavex.analytics.appcenter;

import com.obdavex.analytics.EventParamsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCenterArgsConverterFactory implements Factory<AppCenterArgsConverter> {
    private final Provider<EventParamsMapper> mapperProvider;

    public AppCenterArgsConverterFactory(Provider<EventParamsMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static AppCenterArgsConverterFactory create(Provider<EventParamsMapper> mapperProvider) {
        return new AppCenterArgsConverterFactory(mapperProvider);
    }

    @Override
    public AppCenterArgsConverter get() {
        return new AppCenterArgsConverter(this.mapperProvider.get());
    }
}
