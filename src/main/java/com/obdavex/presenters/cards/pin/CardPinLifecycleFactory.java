/*
 * Supplies CardPinArgs by asking CardPinFlowModule to derive them from a LifecycleComponent taken
 * from the provider. Unlike the view and router factories beside it, the returned object is
 * whatever the module builds, not one of the inputs passed back.
 */
package com.obdavex.presenters.cards.pin;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.cards.pin.presenter.CardPinArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardPinLifecycleFactory implements Factory<CardPinArgs> {
  private final CardPinFlowModule module;

  private final Provider<LifecycleComponent> lifecycle;

  public CardPinLifecycleFactory(
      CardPinFlowModule module,
      Provider<LifecycleComponent> lifecycle) {
    this.module = module;
    this.lifecycle = lifecycle;
  }

  @Override
  public CardPinArgs get() {
    return provideArgs(module, lifecycle.get());
  }

  public static CardPinLifecycleFactory create(CardPinFlowModule module,
      Provider<LifecycleComponent> lifecycle) {
    return new CardPinLifecycleFactory(module, lifecycle);
  }

  public static CardPinArgs provideArgs(CardPinFlowModule module, LifecycleComponent lifecycle) {
    CardPinArgs args = module.provideArgs(lifecycle);
    // If the module returns null, this throws a NullPointerException with the message instead of
    // handing null to consumers of CardPinArgs.
    Preconditions.checkNotNull(args, "Cannot return null from a non-@Nullable @Provides method");
    return args;
  }
}
