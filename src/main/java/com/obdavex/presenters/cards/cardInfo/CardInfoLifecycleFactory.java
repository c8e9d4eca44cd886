/*
 * Supplies CardInfoArgs by passing a LifecycleComponent from its provider to the module's
 * provideCardPresenter and returning the module's result after a null check. Here the module's
 * return value is what gets provided, not the input it was given. get draws the component afresh
 * on each call. The static provideLifecycleHandler does the same work with a ready component
 * instead of a provider.
 */
package com.obdavex.presenters.cards.cardInfo;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardInfoLifecycleFactory implements Factory<CardInfoArgs> {
  private final CardInfoActivityModule module;
  
  private final Provider<LifecycleComponent> activityStateHandlerProvider;
  
  public CardInfoLifecycleFactory(CardInfoActivityModule module,
      Provider<LifecycleComponent> activityStateHandlerProvider) {
    this.module = module;
    this.activityStateHandlerProvider = activityStateHandlerProvider;
  }

  @Override
  public CardInfoArgs get() {
    // A null result from the module throws NullPointerException with this message instead of being
    // provided.
    return Preconditions.checkNotNull(module.provideCardPresenter(activityStateHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static CardInfoLifecycleFactory create(CardInfoActivityModule module,
      Provider<LifecycleComponent> activityStateHandlerProvider) {
    return new CardInfoLifecycleFactory(module, activityStateHandlerProvider);
  }

  /**
   * Proxies {@link CardInfoActivityModule#provideCardPresenter(LifecycleComponent)}.
   */
  public static CardInfoArgs provideLifecycleHandler(CardInfoActivityModule instance,
      LifecycleComponent activityStateHandler) {
    return Preconditions.checkNotNull(instance.provideCardPresenter(activityStateHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
