/*
 * Supplies PIN-entry subcomponent builders in the notifications PIN scope. Each get() makes a new
 * PinEnterBuilderImpl on the held NotificationsPinComponent instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class NotificationsPinEnterProvider implements Provider<PinEnterSubcomponent.Builder> {
    final AppComponent3.NotificationsComponent.NotificationsPinComponent component;

    NotificationsPinEnterProvider(AppComponent3.NotificationsComponent.NotificationsPinComponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        return component.new PinEnterBuilderImpl();
    }
}
