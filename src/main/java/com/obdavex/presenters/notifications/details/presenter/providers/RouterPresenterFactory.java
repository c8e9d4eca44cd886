/*
 * Creates a NotificationDetailsRouterImpl for Dagger from five providers: Router,
 * NotificationDetailsNavigator, RejectReasonFormatter, Notification and VerificationStatusReducer.
 * The providers are stored at construction and read only inside get(). The Notification handed to
 * the router is therefore whatever its provider yields at that moment. Each get() builds a new
 * instance, and the factory keeps no other state.
 */
package com.obdavex.presenters.notifications.details.presenter.providers;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.model.notifications.Notification;
import com.obdavex.presenters.notifications.details.NotificationDetailsNavigator;
import com.obdavex.presenters.merchant.category.RejectReasonFormatter;
import com.obdavex.presenters.verification.flow.VerificationStatusReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouterPresenterFactory implements Factory<NotificationDetailsRouterImpl> {
  private final Provider<Router> routerProvider;
  private final Provider<NotificationDetailsNavigator> navigatorProvider;
  private final Provider<RejectReasonFormatter> formatterProvider;
  /**
   * Supplies the notification the router is built for. It is resolved on each get() call and not
   * cached here.
   */
  private final Provider<Notification> notificationProvider;
  private final Provider<VerificationStatusReducer> reducerProvider;

  public RouterPresenterFactory(Provider<Router> routerProvider, Provider<NotificationDetailsNavigator> navigatorProvider,
      Provider<RejectReasonFormatter> formatterProvider, Provider<Notification> notificationProvider,
      Provider<VerificationStatusReducer> reducerProvider) {
    this.routerProvider = routerProvider;
    this.navigatorProvider = navigatorProvider;
    this.formatterProvider = formatterProvider;
    this.notificationProvider = notificationProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public NotificationDetailsRouterImpl get() {
    // The arguments follow the constructor order: router, navigator, formatter, notification, then
    // reducer.
    return new NotificationDetailsRouterImpl(routerProvider.get(), navigatorProvider.get(), formatterProvider.get(), notificationProvider.get(), reducerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It does not check the providers, so a null one fails
   * only in get().
   */
  public static RouterPresenterFactory create(Provider<Router> routerProvider,
      Provider<NotificationDetailsNavigator> navigatorProvider, Provider<RejectReasonFormatter> formatterProvider,
      Provider<Notification> notificationProvider, Provider<VerificationStatusReducer> reducerProvider) {
    return new RouterPresenterFactory(routerProvider, navigatorProvider, formatterProvider, notificationProvider, reducerProvider);
  }
}
