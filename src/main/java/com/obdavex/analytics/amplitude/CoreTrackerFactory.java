package com.obdavex.analytics.amplitude;

import com.obdavex.analytics.EventParamsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AmplitudeArgsConverter on every get(). Nothing is cached here, so any sharing
 * depends on how the binding is scoped.
 */
public final class CoreTrackerFactory implements Factory<AmplitudeArgsConverter> {
    private final Provider<EventParamsMapper> mapperProvider;

    public CoreTrackerFactory(Provider<EventParamsMapper> mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    public static CoreTrackerFactory create(Provider<EventParamsMapper> mapperProvider) {
        return new CoreTrackerFactory(mapperProvider);
    }

    @Override
    public AmplitudeArgsConverter get() {
        return new AmplitudeArgsConverter(this.mapperProvider.get());
    }
}
