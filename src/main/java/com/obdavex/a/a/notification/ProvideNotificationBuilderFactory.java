/*
 * Supplies a NotificationCompat.Builder to the graph. Each get() resolves the current Context and
 * passes it to the NotificationHelper module's createNotificationBuilder. A null result becomes a
 * NullPointerException instead of being injected.
 */
package com.obdavex.a.a.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotificationBuilderFactory implements Factory<NotificationCompat.Builder> {
  /**
   * Module that does the building. It is held for the factory's lifetime, while the Context is
   * resolved again on every call.
   */
  private final NotificationHelper module;

  private final Provider<Context> contextProvider;

  public ProvideNotificationBuilderFactory(NotificationHelper module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationCompat.Builder get() {
    return provideNotificationBuilder(module, contextProvider.get());
  }

  public static NotificationCompat.Builder provideNotificationBuilder(NotificationHelper notificationHelper,
      Context context) {
    return Preconditions.checkNotNull(notificationHelper.createNotificationBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
