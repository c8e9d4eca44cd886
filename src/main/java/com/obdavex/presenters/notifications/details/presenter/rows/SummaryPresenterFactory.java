/*
 * Dagger factory that exposes a NotificationDetailsPresenter as a
 * NotificationDetailsBasePresenter. get() obtains a presenter from the provider and passes it,
 * with the stored PresenterAdapter module, to provideDetails. That method calls the module's
 * asPresenter and returns the presenter upcast.
 */
package com.obdavex.presenters.notifications.details.presenter.rows;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryPresenterFactory implements Factory<NotificationDetailsBasePresenter> {
  private final PresenterAdapter module;

  private final Provider<NotificationDetailsPresenter> presenterProvider;

  public SummaryPresenterFactory(
      PresenterAdapter module,
      Provider<NotificationDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationDetailsBasePresenter get() {
    return provideDetails(module, presenterProvider.get());
  }

  public static SummaryPresenterFactory create(
      PresenterAdapter module,
      Provider<NotificationDetailsPresenter> presenterProvider) {
    return new SummaryPresenterFactory(module, presenterProvider);
  }

  /**
   * asPresenter is called only for its effect; its result is discarded, and the original presenter
   * argument is returned.
   */
  public static NotificationDetailsBasePresenter provideDetails(PresenterAdapter instance, NotificationDetailsPresenter presenter) {
    instance.asPresenter(presenter);
    // Throws NullPointerException with this message if the provider gave null, so the upcast below
    // never sees null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (NotificationDetailsBasePresenter) presenter;
  }
}
