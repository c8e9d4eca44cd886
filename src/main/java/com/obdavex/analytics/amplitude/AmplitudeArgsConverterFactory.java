/*
 * Supplies an AmplitudeArgsConverter to the dependency graph: each get() pulls an
 * EventParamsMapper from the stored provider and wraps it in a new converter, so the factory
 * caches no converter between calls.
 */
package com.obdavex.analytics.amplitude;

import com.obdavex.analytics.EventParamsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmplitudeArgsConverterFactory implements Factory<AmplitudeArgsConverter> {
    private final Provider<EventParamsMapper> mapperProvider;

    public AmplitudeArgsConverterFactory(Provider<EventParamsMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static AmplitudeArgsConverterFactory create(Provider<EventParamsMapper> mapperProvider) {
        return new AmplitudeArgsConverterFactory(mapperProvider);
    }

    @Override
    public AmplitudeArgsConverter get() {
        return new AmplitudeArgsConverter(this.mapperProvider.get());
    }
}
