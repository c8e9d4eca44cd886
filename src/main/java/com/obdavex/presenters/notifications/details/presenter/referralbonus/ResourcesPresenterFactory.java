/*
 * Dagger factory that exposes a ReferralBonusDetailsPresenter as a
 * NotificationDetailsBasePresenter. get() takes one presenter from the provider and routes it,
 * with the stored ReferralBonusDetailsModule, through provideDetails. provideDetails invokes the
 * module's binding method and returns the presenter upcast.
 */
package com.obdavex.presenters.notifications.details.presenter.referralbonus;

import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesPresenterFactory implements Factory<NotificationDetailsBasePresenter> {
  private final ReferralBonusDetailsModule module;

  private final Provider<ReferralBonusDetailsPresenter> presenterProvider;

  public ResourcesPresenterFactory(
      ReferralBonusDetailsModule module,
      Provider<ReferralBonusDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationDetailsBasePresenter get() {
    return provideDetails(module, presenterProvider.get());
  }

  public static ResourcesPresenterFactory create(
      ReferralBonusDetailsModule module,
      Provider<ReferralBonusDetailsPresenter> presenterProvider) {
    return new ResourcesPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls providePresenter on the module but ignores what it returns; the result is always the
   * presenter that was passed in, once it has passed the null check.
   */
  public static NotificationDetailsBasePresenter provideDetails(ReferralBonusDetailsModule instance, ReferralBonusDetailsPresenter presenter) {
    instance.providePresenter(presenter);
    // A null presenter ends here with a NullPointerException carrying this message instead of
    // reaching callers.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (NotificationDetailsBasePresenter) presenter;
  }
}
