/*
 * Builds a new AppboyNamingRule on each get(); having no inputs, the factory itself is one shared
 * instance returned by every create() call.
 */
package com.obdavex.analytics.appboy;

import dagger.internal.Factory;

public final class AppboyArgsConverterFactory implements Factory<AppboyNamingRule> {
    private static final AppboyArgsConverterFactory INSTANCE = new AppboyArgsConverterFactory();

    public static AppboyArgsConverterFactory create() {
        return INSTANCE;
    }

    @Override
    public AppboyNamingRule get() {
        return new AppboyNamingRule();
    }
}
