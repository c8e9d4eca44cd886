/*
 * Supplies a CardInfoActivity as the BaseActivity binding. get pulls the activity from its
 * provider and hands it, with the module, to the static proxy. The proxy calls the module's
 * provideActivity for its effect, discards that call's result, null-checks the activity and
 * returns the same object.
 */
package com.obdavex.presenters.cards.cardInfo;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardInfoActivityFactory implements Factory<BaseActivity> {
  private final CardInfoActivityModule module;
  
  private final Provider<CardInfoActivity> activityProvider;
  
  public CardInfoActivityFactory(CardInfoActivityModule module, Provider<CardInfoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return provideActivityApi(module, activityProvider.get());
  }
  
  public static CardInfoActivityFactory create(CardInfoActivityModule module, Provider<CardInfoActivity> activityProvider) {
    return new CardInfoActivityFactory(module, activityProvider);
  }

  /**
   * Proxies {@link CardInfoActivityModule#provideActivity(CardInfoActivity)}.
   */
  public static BaseActivity provideActivityApi(CardInfoActivityModule instance, CardInfoActivity activity) {
    instance.provideActivity(activity);
    // The module call comes first, so a null activity still reaches provideActivity before this
    // throws NullPointerException.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return activity;
  }
}
