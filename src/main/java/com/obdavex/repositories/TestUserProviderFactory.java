/*
 * Builds a new TestUserProvider on every get() using a TimeSource fetched from its provider at
 * call time; create is a static shorthand for the constructor, and nothing is cached here.
 */
package com.obdavex.repositories;

import com.obdavex.core.cache.TimeSource;
import com.obdavex.di.repositories.TestUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestUserProviderFactory implements Factory<TestUserProvider> {
    private final Provider<TimeSource> timeSourceProvider;

    public TestUserProviderFactory(Provider<TimeSource> timeSourceProvider) {
        this.timeSourceProvider = timeSourceProvider;
    }

    public static TestUserProviderFactory create(Provider<TimeSource> timeSourceProvider) {
        return new TestUserProviderFactory(timeSourceProvider);
    }

    @Override
    public TestUserProvider get() {
        return new TestUserProvider(timeSourceProvider.get());
    }
}
