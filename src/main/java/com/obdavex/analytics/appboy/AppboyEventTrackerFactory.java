/*
 * Produces an AppboyArgsConverter by asking the stored provider for an AppboyNamingRule and
 * passing it to the converter's constructor; the converter is new on each get(), and the rule is
 * whatever the provider returns at that moment.
 */
package com.obdavex.analytics.appboy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppboyEventTrackerFactory implements Factory<AppboyArgsConverter> {
    private final Provider<AppboyNamingRule> configProvider;

    public AppboyEventTrackerFactory(Provider<AppboyNamingRule> configProvider) {
        this.configProvider = configProvider;
    }

    public static AppboyEventTrackerFactory create(Provider<AppboyNamingRule> configProvider) {
        return new AppboyEventTrackerFactory(configProvider);
    }

    @Override
    public AppboyArgsConverter get() {
        return new AppboyArgsConverter(this.configProvider.get());
    }
}
