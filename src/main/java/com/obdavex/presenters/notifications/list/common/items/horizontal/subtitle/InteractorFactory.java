/*
 * Dagger factory that makes a NotificationSubtitleFormatter from a DateFormatter provider. It asks
 * the provider for a DateFormatter each time get() runs and returns a new formatter on every call.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal.subtitle;

import com.obdavex.di.datetime.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<NotificationSubtitleFormatter> {
    private final Provider<DateFormatter> sourceProvider;

    public InteractorFactory(Provider<DateFormatter> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static InteractorFactory create(Provider<DateFormatter> sourceProvider) {
        return new InteractorFactory(sourceProvider);
    }

    @Override public NotificationSubtitleFormatter get() {
        return new NotificationSubtitleFormatter(sourceProvider.get());
    }
}
