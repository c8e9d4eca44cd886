/*
 * Dagger factory that pairs a BaseActivity with an InAppPushCore in a new InAppPushDelegate on
 * each get(), reading both providers at call time.
 */
package com.obdavex.core.components.inAppPush;

import com.obdavex.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppPushDispatcherFactory implements Factory<InAppPushDelegate> {
    private final Provider<BaseActivity> appComponentProvider;
    private final Provider<InAppPushCore> coreProvider;

    public InAppPushDispatcherFactory(Provider<BaseActivity> appComponentProvider, Provider<InAppPushCore> coreProvider) {
        this.appComponentProvider = appComponentProvider;
        this.coreProvider = coreProvider;
    }

    @Override
    public InAppPushDelegate get() {
        // The activity is read from appComponentProvider before the core, matching the
        // InAppPushDelegate constructor; nothing is cached, so each call yields a separate
        // delegate.
        return new InAppPushDelegate
                (this.appComponentProvider.get(), this.coreProvider.get());
    }

    public static InAppPushDispatcherFactory create(Provider<BaseActivity> appComponentProvider, Provider<InAppPushCore> coreProvider) {
        return new InAppPushDispatcherFactory(appComponentProvider, coreProvider);
    }
}
