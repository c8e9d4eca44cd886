/*
 * Creates SystemNotifications injector builders from the root AppComponent3, a new builder on
 * every call.
 */
package com.obdavex.di2;

import javax.inject.Provider;

class NotificationBindingProvider implements Provider<SystemNotificationsInjector.Builder> {

    final AppComponent3 component;

    NotificationBindingProvider(AppComponent3 component) {
        this.component = component;
    }

    @Override
    public SystemNotificationsInjector.Builder get() {
        return component.new SystemNotificationsBuilder();
    }
}
