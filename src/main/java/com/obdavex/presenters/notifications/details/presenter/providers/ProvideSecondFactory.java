/*
 * Exposes a NotificationDetailsPresenterImpl as a NotificationDetailsBasePresenter through the
 * module's provideCommonPresenter method. get() resolves the impl provider on each call and passes
 * it to the static provideCommonPresenter. That method calls the module and returns the same
 * object under the base type.
 */
package com.obdavex.presenters.notifications.details.presenter.providers;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSecondFactory implements Factory<NotificationDetailsBasePresenter> {
  private final NotificationDetailsModule module;

  private final Provider<NotificationDetailsPresenterImpl> presenterProvider;

  public ProvideSecondFactory(NotificationDetailsModule module, Provider<NotificationDetailsPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationDetailsBasePresenter get() {
    return provideCommonPresenter(module, presenterProvider.get());
  }

  public static ProvideSecondFactory create(NotificationDetailsModule module, Provider<NotificationDetailsPresenterImpl> presenterProvider) {
    return new ProvideSecondFactory(module, presenterProvider);
  }

  public static NotificationDetailsBasePresenter provideCommonPresenter(NotificationDetailsModule instance, NotificationDetailsPresenterImpl presenter) {
    // The module call comes first and its result is not kept. The presenter argument is
    // null-checked and returned, so a null value throws NullPointerException with the message
    // below.
    instance.provideCommonPresenter(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (NotificationDetailsBasePresenter) presenter;
  }
}
