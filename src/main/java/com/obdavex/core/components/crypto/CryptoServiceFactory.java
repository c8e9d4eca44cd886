/*
 * Dagger factory whose get() builds a new QrScannerFactory from a CryptoUriRegistry, a
 * LifecycleComponent, an InAppPush and a BaseActivity, each read from its provider at call time;
 * create wraps the constructor.
 */
package com.obdavex.core.components.crypto;

import com.obdavex.BaseActivity;
import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoServiceFactory implements Factory<QrScannerFactory> {
    private final Provider<CryptoUriRegistry> registryProvider;
    private final Provider<LifecycleComponent> lifecycleProvider;
    private final Provider<InAppPush> inAppPushProvider;
    private final Provider<BaseActivity> appComponentProvider;

    public CryptoServiceFactory(Provider<CryptoUriRegistry> registryProvider, Provider<LifecycleComponent> lifecycleProvider, Provider<InAppPush> inAppPushProvider, Provider<BaseActivity> appComponentProvider) {
        this.registryProvider = registryProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.inAppPushProvider = inAppPushProvider;
        this.appComponentProvider = appComponentProvider;
    }

    @Override
    public QrScannerFactory get() {
        // Arguments follow the QrScannerFactory constructor order, and the BaseActivity comes from
        // the field named appComponentProvider. The registry is the same type that
        // ComponentRegistryFactory builds and DispatcherFactory consumes, though which instance
        // arrives depends on the provider.
        return new QrScannerFactory(this.registryProvider.get(),
                this.lifecycleProvider.get(),
                this.inAppPushProvider.get(),
                this.appComponentProvider.get());
    }

    public static CryptoServiceFactory create(Provider<CryptoUriRegistry> registryProvider, Provider<LifecycleComponent> lifecycleProvider, Provider<InAppPush> inAppPushProvider, Provider<BaseActivity> appComponentProvider) {
        return new CryptoServiceFactory(registryProvider, lifecycleProvider, inAppPushProvider, appComponentProvider);
    }
}
