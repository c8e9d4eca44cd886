/*
 * Supplies fingerprint-entry subcomponent builders in the notifications PIN scope. Each get()
 * creates a new FingerprintBuilderImpl bound to the held NotificationsPinComponent, which is
 * nested in NotificationsComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterSubcomponent;

import javax.inject.Provider;

class NotificationsFingerprintProvider implements Provider<FingerprintEnterSubcomponent.Builder> {
    final AppComponent3.NotificationsComponent.NotificationsPinComponent component;

    NotificationsFingerprintProvider(AppComponent3.NotificationsComponent.NotificationsPinComponent component) {
        this.component = component;
    }

    @Override
    public FingerprintEnterSubcomponent.Builder get() {
        return component.new FingerprintBuilderImpl();
    }
}
