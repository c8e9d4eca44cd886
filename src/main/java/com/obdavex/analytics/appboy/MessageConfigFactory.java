package com.obdavex.analytics.appboy;

import dagger.internal.Factory;

public final class MessageConfigFactory implements Factory<AppboyNamingRule> {
    /**
     * One stateless factory is shared, yet get() still returns a new AppboyNamingRule each time.
     */
    private static final MessageConfigFactory INSTANCE = new MessageConfigFactory();

    public static MessageConfigFactory create() {
        return INSTANCE;
    }

    @Override
    public AppboyNamingRule get() {
        return new AppboyNamingRule();
    }
}
