/*
 * Builds a new DeviceModule on each get() from the TimeSource that apiProvider supplies at that
 * moment; the constructor and create only store the provider.
 */
package com.obdavex.d.unlock;

import com.obdavex.core.cache.TimeSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureApiFactory implements Factory<DeviceModule> {
    private final Provider<TimeSource> apiProvider;

    public SecureApiFactory(Provider<TimeSource> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static SecureApiFactory create(Provider<TimeSource> apiProvider) {
        return new SecureApiFactory(apiProvider);
    }

    @Override
    public DeviceModule get() {
        return new DeviceModule(apiProvider.get());
    }
}
