/*
 * Exposes a NotificationDetailsRouterImpl as a NotificationDetailsVerificationRouter through the
 * module's provideVerificationRouter method. get() resolves the router impl provider on each call
 * and hands the value to the static provideVerificationRouter.
 */
package com.obdavex.presenters.notifications.details.presenter.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideInteractorFactory implements Factory<NotificationDetailsVerificationRouter> {
  private final NotificationDetailsModule module;

  private final Provider<NotificationDetailsRouterImpl> routerProvider;

  public ProvideInteractorFactory(NotificationDetailsModule module, Provider<NotificationDetailsRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public NotificationDetailsVerificationRouter get() {
    return provideVerificationRouter(module, routerProvider.get());
  }

  public static ProvideInteractorFactory create(NotificationDetailsModule module, Provider<NotificationDetailsRouterImpl> routerProvider) {
    return new ProvideInteractorFactory(module, routerProvider);
  }

  public static NotificationDetailsVerificationRouter provideVerificationRouter(NotificationDetailsModule instance, NotificationDetailsRouterImpl router) {
    // The module call runs first and its result is not kept. The router argument itself is
    // null-checked and returned, and a null value throws NullPointerException with the message
    // below.
    instance.provideVerificationRouter(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return (NotificationDetailsVerificationRouter) router;
  }
}
