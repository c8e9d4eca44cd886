/*
 * Supplies NotificationDetails builders that are created within a single NotificationsComponent
 * instance.
 */
package com.obdavex.di2;

import com.obdavex.presenters.notifications.details.NotificationDetailsSubcomponent;

import javax.inject.Provider;

class NotificationDetailsProvider implements Provider<NotificationDetailsSubcomponent.Builder> {

    final AppComponent3.NotificationsComponent component;

    NotificationDetailsProvider(AppComponent3.NotificationsComponent component) {
        this.component = component;
    }

    @Override
    public NotificationDetailsSubcomponent.Builder get() {
        // Each call constructs a separate builder bound to the held component instance, with no
        // caching.
        return component.new NotificationDetailsBuilder();
    }
}
