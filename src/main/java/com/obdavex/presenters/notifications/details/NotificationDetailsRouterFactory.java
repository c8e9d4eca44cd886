/*
 * Supplies NotificationDetailsArgs for the notification details activity by calling
 * NotificationDetailsActivityModule.getArgs with a LifecycleComponent. It follows the same shape
 * as the args factory for NotificationDetailsModule in this package, but uses the activity module
 * and returns NotificationDetailsArgs instead of NotificationArgs.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.notifications.details.presenter.NotificationDetailsArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDetailsRouterFactory implements Factory<NotificationDetailsArgs> {
  private final NotificationDetailsActivityModule module;

  private final Provider<LifecycleComponent> lifecycleComponentProvider;

  public NotificationDetailsRouterFactory(NotificationDetailsActivityModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponentProvider = lifecycleComponentProvider;
  }

  @Override
  public NotificationDetailsArgs get() {
    return provideNotificationDetailsRouter(module, lifecycleComponentProvider.get());
  }

  public static NotificationDetailsRouterFactory create(NotificationDetailsActivityModule module,
      Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new NotificationDetailsRouterFactory(module, lifecycleComponentProvider);
  }

  public static NotificationDetailsArgs provideNotificationDetailsRouter(
      NotificationDetailsActivityModule instance, LifecycleComponent lifecycleComponent) {
    // getArgs receives the lifecycle component fresh from its provider on each get(). If getArgs
    // returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getArgs(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
