/*
 * Binds NotificationDetailsNavigatorImpl as the NotificationDetailsNavigator in the details
 * fragment module. get() resolves the implementation from the routes provider and passes it to
 * provideNotificationDetailsScreen. That method calls the module's getRouter with it and then
 * returns the same implementation.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.presenters.notifications.details.router.NotificationDetailsNavigatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDetailsScreenFactory implements Factory<NotificationDetailsNavigator> {
  private final NotificationDetailsModule module;

  private final Provider<NotificationDetailsNavigatorImpl> routes;

  public NotificationDetailsScreenFactory(NotificationDetailsModule module,
      Provider<NotificationDetailsNavigatorImpl> routes) {
    this.module = module;
    this.routes = routes;
  }

  @Override
  public NotificationDetailsNavigator get() {
    return provideNotificationDetailsScreen(module, routes.get());
  }

  public static NotificationDetailsScreenFactory create(NotificationDetailsModule module,
      Provider<NotificationDetailsNavigatorImpl> routes) {
    return new NotificationDetailsScreenFactory(module, routes);
  }

  public static NotificationDetailsNavigator provideNotificationDetailsScreen(
      NotificationDetailsModule instance, NotificationDetailsNavigatorImpl routes) {
    // getRouter is called before the null check, so a null implementation reaches the module and
    // only then fails with NullPointerException.
    instance.getRouter(routes);
    // the bound instance is the argument itself
    Preconditions.checkNotNull(routes, "Cannot return null from a non-@Nullable @Provides method");
    return routes;
  }
}
