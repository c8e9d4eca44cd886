/*
 * Exposes a NotificationDetailsPresenterImpl as a NotificationDetailsBasePresenter through the
 * module's provideVerificationPresenter method. get() resolves the impl provider on each call and
 * passes the value to the static provideVerificationPresenter. That method calls the module and
 * returns the same object under the base type.
 */
package com.obdavex.presenters.notifications.details.presenter.providers;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideThirdFactory implements Factory<NotificationDetailsBasePresenter> {
  private final NotificationDetailsModule module;

  private final Provider<NotificationDetailsPresenterImpl> presenterProvider;

  public ProvideThirdFactory(NotificationDetailsModule module, Provider<NotificationDetailsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationDetailsBasePresenter get() {
    return provideVerificationPresenter(module, presenterProvider.get());
  }

  public static ProvideThirdFactory create(NotificationDetailsModule module, Provider<NotificationDetailsPresenterImpl> presenterProvider) {
    return new ProvideThirdFactory(module, presenterProvider);
  }

  public static NotificationDetailsBasePresenter provideVerificationPresenter(NotificationDetailsModule instance, NotificationDetailsPresenterImpl presenter) {
    // The module call runs first and its result is not kept. The presenter argument itself is
    // null-checked and returned, and a null value throws NullPointerException with the message
    // below.
    instance.provideVerificationPresenter(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (NotificationDetailsBasePresenter) presenter;
  }
}
