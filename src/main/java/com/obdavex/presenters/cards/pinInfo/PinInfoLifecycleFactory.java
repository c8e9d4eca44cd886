/*
 * Supplies CardPinInfoArgs by handing a LifecycleComponent from the provider to
 * CardPinInfoModule.provideArgs and returning whatever the module builds.
 */
package com.obdavex.presenters.cards.pinInfo;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.cards.pinInfo.view.CardPinInfoArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinInfoLifecycleFactory implements Factory<CardPinInfoArgs> {
  private final CardPinInfoModule module;

  private final Provider<LifecycleComponent> lifecycle;

  public PinInfoLifecycleFactory(
      CardPinInfoModule module,
      Provider<LifecycleComponent> lifecycle) {
    this.module = module;
    this.lifecycle = lifecycle;
  }

  @Override
  public CardPinInfoArgs get() {
    // The LifecycleComponent is resolved again on every call, so repeated gets may give distinct
    // args objects unless the module or an outer scope caches them.
    return provideArgs(module, lifecycle.get());
  }

  public static PinInfoLifecycleFactory create(CardPinInfoModule module,
      Provider<LifecycleComponent> lifecycle) {
    return new PinInfoLifecycleFactory(module, lifecycle);
  }

  public static CardPinInfoArgs provideArgs(CardPinInfoModule module, LifecycleComponent lifecycle) {
    CardPinInfoArgs args = module.provideArgs(lifecycle);
    // A null from the module becomes a NullPointerException with this message.
    Preconditions.checkNotNull(args, "Cannot return null from a non-@Nullable @Provides method");
    return args;
  }
}
