/*
 * Exposes a LinkedCardListActivity to Dagger as a BaseActivity, passing it through a module method
 * before returning it. get() feeds the provider's activity into the static provideActivity.
 * Callers can also use that method directly with their own module and activity.
 */
package com.obdavex.presenters.checkout.cards;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.checkout.cards.view.LinkedCardListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardListActivityFactory implements Factory<BaseActivity> {
  private final LinkedCardListActivityModule module;

  private final Provider<LinkedCardListActivity> activityProvider;

  public CardListActivityFactory(LinkedCardListActivityModule module,
      Provider<LinkedCardListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static CardListActivityFactory create(LinkedCardListActivityModule module,
      Provider<LinkedCardListActivity> activityProvider) {
    return new CardListActivityFactory(module, activityProvider);
  }

  public static BaseActivity provideActivity(LinkedCardListActivityModule module, LinkedCardListActivity activity) {
    module.provideActivity(activity);
    // A null activity makes checkNotNull throw NullPointerException carrying this message, so
    // callers never receive null from this binding.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }

  @Override
  public BaseActivity get() {
    return provideActivity(module, activityProvider.get());
  }
}
