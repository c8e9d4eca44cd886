/*
 * Picks the presenter for a notification details screen. Each get() resolves four inputs: a map
 * from NotificationClassType to presenter providers, the details fragment, a
 * PresenterBindingFactory and the Notification. All four go to the module's providePresenter,
 * whose result becomes the NotificationDetailsBasePresenter binding. Any choice among the map
 * entries is made inside the module, not here.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.model.notifications.Notification;
import com.obdavex.model.notifications.NotificationClassType;
import com.obdavex.presenters.notifications.details.view.NotificationDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class NotificationTypeHandlerFactory implements Factory<NotificationDetailsBasePresenter> {
  private final NotificationDetailsModule module;

  /**
   * The map's values are providers, so fetching the map itself builds no presenters.
   */
  private final Provider<Map<NotificationClassType, Provider<NotificationDetailsBasePresenter>>> handlersProvider;

  private final Provider<NotificationDetailsFragment> viewProvider;

  private final Provider<PresenterBindingFactory> screenProvider;

  private final Provider<Notification> notificationProvider;

  public NotificationTypeHandlerFactory(NotificationDetailsModule module,
      Provider<Map<NotificationClassType, Provider<NotificationDetailsBasePresenter>>> handlersProvider,
      Provider<NotificationDetailsFragment> viewProvider,
      Provider<PresenterBindingFactory> screenProvider,
      Provider<Notification> notificationProvider) {
    this.module = module;
    this.handlersProvider = handlersProvider;
    this.viewProvider = viewProvider;
    this.screenProvider = screenProvider;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public NotificationDetailsBasePresenter get() {
    // Inputs are resolved left to right before the module runs. The Notification, and anything its
    // provider depends on, is therefore obtained on every call before the module decides anything.
    return provideNotificationTypeHandler(module, handlersProvider.get(), viewProvider.get(), screenProvider.get(), notificationProvider.get());
  }

  public static NotificationTypeHandlerFactory create(NotificationDetailsModule module,
      Provider<Map<NotificationClassType, Provider<NotificationDetailsBasePresenter>>> handlersProvider,
      Provider<NotificationDetailsFragment> viewProvider,
      Provider<PresenterBindingFactory> screenProvider,
      Provider<Notification> notificationProvider) {
    return new NotificationTypeHandlerFactory(module, handlersProvider, viewProvider, screenProvider, notificationProvider);
  }

  public static NotificationDetailsBasePresenter provideNotificationTypeHandler(
      NotificationDetailsModule instance,
      Map<NotificationClassType, Provider<NotificationDetailsBasePresenter>> handlers,
      NotificationDetailsFragment view, PresenterBindingFactory screen,
      Notification notification) {
    // A null from providePresenter is not passed on: checkNotNull throws NullPointerException with
    // this message, so get() either returns a presenter or fails.
    return Preconditions.checkNotNull(instance.providePresenter(handlers, view, screen, notification), "Cannot return null from a non-@Nullable @Provides method");
  }
}
