/*
 * Exposes the CardPinFlowActivity as a BaseActivity binding. get pulls the activity from its
 * provider and passes it to the static provideView, which shows it to CardPinFlowModule, checks it
 * is not null and returns the same object upcast.
 */
package com.obdavex.presenters.cards.pin;

import com.obdavex.BaseActivity;
import com.obdavex.presenters.cards.pin.view.CardPinFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardPinActivityFactory implements Factory<BaseActivity> {
  private final CardPinFlowModule module;

  private final Provider<CardPinFlowActivity> activity;

  public CardPinActivityFactory(
      CardPinFlowModule module,
      Provider<CardPinFlowActivity> activity) {
    this.module = module;
    this.activity = activity;
  }

  @Override
  public BaseActivity get() {
    return provideView(module, activity.get());
  }

  public static CardPinActivityFactory create(CardPinFlowModule module,
      Provider<CardPinFlowActivity> activity) {
    return new CardPinActivityFactory(module, activity);
  }

  public static BaseActivity provideView(CardPinFlowModule module, CardPinFlowActivity activity) {
    // Whatever the module call does, the result is always the activity argument itself.
    module.provideView(activity);
    // A null activity fails here with a NullPointerException carrying this message, after the
    // module has already received it.
    Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseActivity) activity;
  }
}
