package com.obdavex.analytics.appboy;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The naming rule is fetched from its provider on each get(), so every converter may receive a
 * different AppboyNamingRule.
 */
public final class MessageDispatcherFactory implements Factory<AppboyArgsConverter> {
    private final Provider<AppboyNamingRule> configProvider;

    public MessageDispatcherFactory(Provider<AppboyNamingRule> configProvider) {
        this.configProvider = configProvider;
    }

    public static MessageDispatcherFactory create(Provider<AppboyNamingRule> configProvider) {
        return new MessageDispatcherFactory(configProvider);
    }

    @Override
    public AppboyArgsConverter get() {
        return new AppboyArgsConverter(this.configProvider.get());
    }
}
