/*
 * Supplies cryptoback-info subcomponent builders from the settings component. Each get() creates a
 * new inner CryptobackBuilderImpl of the held instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.cryptobackInfo.CryptobackInfoSubcomponent;

import javax.inject.Provider;

class CryptobackInfoProvider implements Provider<CryptobackInfoSubcomponent.Builder> {
    final AppComponent3.SettingsComponent component;

    CryptobackInfoProvider(AppComponent3.SettingsComponent component) {
        this.component = component;
    }

    @Override
    public CryptobackInfoSubcomponent.Builder get() {
        return component.new CryptobackBuilderImpl();
    }
}
