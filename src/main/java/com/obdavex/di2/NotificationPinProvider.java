/*
 * Supplies PinEnter builders from the NotificationsUnlockSubcomponent that is nested inside
 * NotificationsComponent.
 */
package com.obdavex.di2;

import com.obdavex.presenters.unlock.pin.enter.PinEnterSubcomponent;

import javax.inject.Provider;

class NotificationPinProvider implements Provider<PinEnterSubcomponent.Builder> {

    final AppComponent3.NotificationsComponent.NotificationsUnlockSubcomponent component;

    NotificationPinProvider(AppComponent3.NotificationsComponent.NotificationsUnlockSubcomponent component) {
        this.component = component;
    }

    @Override
    public PinEnterSubcomponent.Builder get() {
        // Every call yields a new builder whose enclosing instance is the held unlock
        // subcomponent, never a reused one.
        return component.new PinEnterBuilder();
    }
}
