/*
 * Dagger factory that exposes a GeneralDetailsPresenter as a NotificationDetailsBasePresenter.
 * get() pulls a presenter from its provider and passes it, with the stored PresenterProvider
 * module, to provideDetails. provideDetails runs the module's binding method, then returns the
 * same presenter upcast.
 */
package com.obdavex.presenters.notifications.details.presenter.general;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<NotificationDetailsBasePresenter> {
  private final PresenterProvider module;

  private final Provider<GeneralDetailsPresenter> presenterProvider;

  public MainPresenterFactory(
      PresenterProvider module,
      Provider<GeneralDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationDetailsBasePresenter get() {
    return provideDetails(module, presenterProvider.get());
  }

  public static MainPresenterFactory create(
      PresenterProvider module,
      Provider<GeneralDetailsPresenter> presenterProvider) {
    return new MainPresenterFactory(module, presenterProvider);
  }

  /**
   * The module's providePresenter is called only for its effect; its return value is dropped, and
   * the presenter argument itself is what comes back.
   */
  public static NotificationDetailsBasePresenter provideDetails(PresenterProvider instance, GeneralDetailsPresenter presenter) {
    instance.providePresenter(presenter);
    // Throws NullPointerException with this message if the provider yielded null, so a non-null
    // base presenter is the only possible result.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (NotificationDetailsBasePresenter) presenter;
  }
}
