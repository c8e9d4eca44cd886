/*
 * Supplies a NotificationManager. On each get() it resolves both a Context and a Resources from
 * their providers and passes them to the NotificationHelper module's createNotificationManager.
 * The static provideNotificationManager holds the actual call, so it can run without a factory
 * instance. It turns a null result into a NullPointerException carrying the fixed message.
 */
package com.obdavex.a.a.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final NotificationHelper module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved together with the Context on every get(), never at construction time.
   */
  private final Provider<Resources> resourcesProvider;

  public ProvideNotificationManagerFactory(NotificationHelper module,
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module, contextProvider.get(), resourcesProvider.get());
  }

  /**
   * Works like the constructor, with the same argument order, as a static entry point.
   */
  public static ProvideNotificationManagerFactory create(NotificationHelper module,
      Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
    return new ProvideNotificationManagerFactory(module, contextProvider, resourcesProvider);
  }

  public static NotificationManager provideNotificationManager(NotificationHelper instance,
      Context context, Resources resources) {
    return Preconditions.checkNotNull(instance.createNotificationManager(context, resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
