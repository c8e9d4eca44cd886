/*
 * Dagger factory that exposes a SimpleTextDetailsPresenter as a NotificationDetailsBasePresenter.
 * get() pulls a presenter from the provider and passes it, with the stored
 * SimpleTextDetailsModule, through provideDetails. That method runs the module's binding method
 * and returns the presenter upcast.
 */
package com.obdavex.presenters.notifications.details.presenter.simpletext;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemPresenterFactory implements Factory<NotificationDetailsBasePresenter> {
  private final SimpleTextDetailsModule module;

  private final Provider<SimpleTextDetailsPresenter> presenterProvider;

  public ItemPresenterFactory(
      SimpleTextDetailsModule module,
      Provider<SimpleTextDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationDetailsBasePresenter get() {
    return provideDetails(module, presenterProvider.get());
  }

  public static ItemPresenterFactory create(
      SimpleTextDetailsModule module,
      Provider<SimpleTextDetailsPresenter> presenterProvider) {
    return new ItemPresenterFactory(module, presenterProvider);
  }

  /**
   * Same SimpleTextDetailsModule type as in ItemBuilderFactory, but this path calls
   * providePresenter. Its return value is dropped, and the presenter argument is returned after
   * the null check.
   */
  public static NotificationDetailsBasePresenter provideDetails(SimpleTextDetailsModule instance, SimpleTextDetailsPresenter presenter) {
    instance.providePresenter(presenter);
    // A null presenter stops here with a NullPointerException carrying this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (NotificationDetailsBasePresenter) presenter;
  }
}
