/*
 * Produces CardDetailsArgs for Dagger by passing a LifecycleComponent to
 * CardDetailsActivityModule.provideCardDetailsPresenter(). Unlike the other card-details provider
 * factories, this one returns the module's result rather than its input.
 */
package com.obdavex.presenters.cards.cardDetails;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.cards.cardDetails.presenter.CardDetailsArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsLifecycleFactory implements Factory<CardDetailsArgs> {
  private final CardDetailsActivityModule module;

  private final Provider<LifecycleComponent> lifecycleComponent;

  public CardDetailsLifecycleFactory(CardDetailsActivityModule module,
      Provider<LifecycleComponent> lifecycleComponent) {
    this.module = module;
    this.lifecycleComponent = lifecycleComponent;
  }

  public static CardDetailsLifecycleFactory create(CardDetailsActivityModule module,
      Provider<LifecycleComponent> lifecycleComponent) {
    return new CardDetailsLifecycleFactory(module, lifecycleComponent);
  }

  public static CardDetailsArgs provideCardDetailsPresenter(CardDetailsActivityModule module,
      LifecycleComponent lifecycleComponent) {
    // Here the module creates the value itself. A null result is rejected on the next line with a
    // NullPointerException carrying the given message.
    CardDetailsArgs args = module.provideCardDetailsPresenter(lifecycleComponent);
    Preconditions.checkNotNull(args, "Cannot return null from a non-@Nullable @Provides method");
    return args;
  }

  @Override public CardDetailsArgs get() {
    // The lifecycle component is resolved fresh on every call.
    return provideCardDetailsPresenter(module, lifecycleComponent.get());
  }
}
