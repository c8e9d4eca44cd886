/*
 * Dagger factory that exposes a StableCoinTransferPresenter as a NotificationDetailsBasePresenter.
 * get() takes a presenter from the provider and passes it, with the stored PresenterProvider
 * module, to provideDetails. provideDetails invokes the module's binding method and returns the
 * presenter upcast.
 */
package com.obdavex.presenters.notifications.details.presenter.stablecoin;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AmountPresenterFactory implements Factory<NotificationDetailsBasePresenter> {
  private final PresenterProvider module;

  private final Provider<StableCoinTransferPresenter> presenterProvider;

  public AmountPresenterFactory(
      PresenterProvider module,
      Provider<StableCoinTransferPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationDetailsBasePresenter get() {
    return provideDetails(module, presenterProvider.get());
  }

  public static AmountPresenterFactory create(
      PresenterProvider module,
      Provider<StableCoinTransferPresenter> presenterProvider) {
    return new AmountPresenterFactory(module, presenterProvider);
  }

  /**
   * providePresenter on the module is called only for its effect. What it returns is ignored, and
   * the presenter argument itself is returned.
   */
  public static NotificationDetailsBasePresenter provideDetails(PresenterProvider instance, StableCoinTransferPresenter presenter) {
    instance.providePresenter(presenter);
    // Throws NullPointerException with this message if the provider produced null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (NotificationDetailsBasePresenter) presenter;
  }
}
