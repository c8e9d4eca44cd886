/*
 * Builds a NotificationDisplayHandler from a Context, a NotificationManager and a
 * NotificationCompat.Builder, each pulled from its provider when get() runs.
 */
package com.obdavex.d.p.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationFactory implements Factory<NotificationDisplayHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * This is the androidx compat builder, distinct from the platform Notification.Builder.
   */
  private final Provider<androidx.core.app.NotificationCompat.Builder> notificationBuilderProvider;

  public NotificationFactory(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<androidx.core.app.NotificationCompat.Builder> notificationBuilderProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  public static NotificationFactory create(Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<androidx.core.app.NotificationCompat.Builder> notificationBuilderProvider) {
    return new NotificationFactory(contextProvider, notificationManagerProvider, notificationBuilderProvider);
  }

  @Override
  public NotificationDisplayHandler get() {
    // Every call yields a new handler; the builder comes from its own provider, so whether
    // successive handlers share one builder depends on how that provider is bound.
    return new NotificationDisplayHandler(contextProvider.get(), notificationManagerProvider.get(), notificationBuilderProvider.get());
  }
}
