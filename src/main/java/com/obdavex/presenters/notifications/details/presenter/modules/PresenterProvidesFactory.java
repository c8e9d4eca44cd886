/*
 * Supplies a NotificationDetailsBasePresenter by taking a NotificationDetailsPresenter from its
 * provider and passing it through the PresenterAdapter module method. get() resolves the provider
 * on each call and delegates to the static provideDetailsPresenter, which callers can also use
 * directly.
 */
package com.obdavex.presenters.notifications.details.presenter.modules;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProvidesFactory implements Factory<NotificationDetailsBasePresenter> {
  private final PresenterAdapter module;

  private final Provider<NotificationDetailsPresenter> contractProvider;

  public PresenterProvidesFactory(PresenterAdapter module, Provider<NotificationDetailsPresenter> contractProvider) {
    this.module = module;
    this.contractProvider = contractProvider;
  }

  @Override
  public NotificationDetailsBasePresenter get() {
    return provideDetailsPresenter(module, contractProvider.get());
  }

  public static PresenterProvidesFactory create(PresenterAdapter module, Provider<NotificationDetailsPresenter> contractProvider) {
    return new PresenterProvidesFactory(module, contractProvider);
  }

  public static NotificationDetailsBasePresenter provideDetailsPresenter(PresenterAdapter instance, NotificationDetailsPresenter contract) {
    // The module call runs first. The value returned below is the contract argument itself, not
    // that call's result. A null contract makes checkNotNull throw NullPointerException with the
    // given message.
    instance.toDetailsPresenter(contract);
    Preconditions.checkNotNull(contract, "Cannot return null from a non-@Nullable @Provides method");
    return (NotificationDetailsBasePresenter) contract;
  }
}
