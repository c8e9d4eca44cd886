package com.obdavex.a.a.notification;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNotificationBuilderFactory implements Factory<NotificationCompat.Builder> {
  /**
   * Fails fast with NullPointerException when the helper returns no builder for this Context.
   */
  public static NotificationCompat.Builder provideNotificationBuilder(NotificationHelper notificationHelper,
      Context context) {
    return Preconditions.checkNotNull(notificationHelper.createNotificationBuilder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
