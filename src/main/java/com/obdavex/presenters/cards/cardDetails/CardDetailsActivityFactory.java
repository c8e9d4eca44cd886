/*
 * Provides the card-details activity to Dagger as a BaseActivity. provideActivity() passes the
 * activity through CardDetailsActivityModule.activity() and then returns that same activity cast
 * to the base type.
 */
package com.obdavex.presenters.cards.cardDetails;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.cards.cardDetails.view.CardDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsActivityFactory implements Factory<BaseActivity> {
  private final CardDetailsActivityModule module;

  private final Provider<CardDetailsActivity> activity;

  public CardDetailsActivityFactory(CardDetailsActivityModule module,
      Provider<CardDetailsActivity> activity) {
    this.module = module;
    this.activity = activity;
  }

  public static CardDetailsActivityFactory create(CardDetailsActivityModule module,
      Provider<CardDetailsActivity> activity) {
    return new CardDetailsActivityFactory(module, activity);
  }

  public static BaseActivity provideActivity(CardDetailsActivityModule module,
      CardDetailsActivity activity) {
    // The module's result is not used; the given activity itself is provided.
    module.activity(activity);
    // A null activity from the provider throws a NullPointerException with this message instead of
    // being provided as a BaseActivity. The module call above still runs with that null first.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }

  @Override public BaseActivity get() {
    return provideActivity(module, activity.get());
  }
}
