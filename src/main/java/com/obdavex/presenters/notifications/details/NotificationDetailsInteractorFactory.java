/*
 * Binds NotificationDetailsFragmentRouter as the NotificationDetailsFragmentNavigator used at
 * activity level. get() resolves the router from its provider and passes it, with
 * NotificationDetailsActivityModule, to provideNotificationDetailsInteractor. That method calls
 * the module's provideFragmentNavigator and then returns the router unchanged, typed as the
 * navigator.
 */
package com.obdavex.presenters.notifications.details;

import com.obdavex.presenters.notifications.details.router.NotificationDetailsFragmentRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDetailsInteractorFactory implements Factory<NotificationDetailsFragmentNavigator> {
  private final NotificationDetailsActivityModule module;

  private final Provider<NotificationDetailsFragmentRouter> interactorSourceProvider;

  public NotificationDetailsInteractorFactory(NotificationDetailsActivityModule module,
      Provider<NotificationDetailsFragmentRouter> interactorSourceProvider) {
    this.module = module;
    this.interactorSourceProvider = interactorSourceProvider;
  }

  @Override
  public NotificationDetailsFragmentNavigator get() {
    return provideNotificationDetailsInteractor(module, interactorSourceProvider.get());
  }

  public static NotificationDetailsInteractorFactory create(
      NotificationDetailsActivityModule module,
      Provider<NotificationDetailsFragmentRouter> interactorSourceProvider) {
    return new NotificationDetailsInteractorFactory(module, interactorSourceProvider);
  }

  public static NotificationDetailsFragmentNavigator provideNotificationDetailsInteractor(
      NotificationDetailsActivityModule instance,
      NotificationDetailsFragmentRouter interactorSource) {
    // The module method runs first; its result is not what get() returns.
    instance.provideFragmentNavigator(interactorSource);
    // the bound instance is the argument itself
    Preconditions.checkNotNull(interactorSource, "Cannot return null from a non-@Nullable @Provides method");
    return interactorSource;
  }
}
