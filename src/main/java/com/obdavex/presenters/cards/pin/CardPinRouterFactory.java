/*
 * Binds CardPinFlowRouter to a CardPinFlowRouterImpl. get resolves the implementation, and
 * provideRouter shows it to CardPinFlowModule, checks it is not null and returns it upcast.
 */
package com.obdavex.presenters.cards.pin;

import com.obdavex.presenters.cards.pin.router.CardPinFlowRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardPinRouterFactory implements Factory<CardPinFlowRouter> {
  private final CardPinFlowModule module;

  /**
   * Supplies the CardPinFlowRouterImpl that becomes the returned router.
   */
  private final Provider<CardPinFlowRouterImpl> presenter;

  public CardPinRouterFactory(
      CardPinFlowModule module,
      Provider<CardPinFlowRouterImpl> presenter) {
    this.module = module;
    this.presenter = presenter;
  }

  @Override
  public CardPinFlowRouter get() {
    return provideRouter(module, presenter.get());
  }

  public static CardPinRouterFactory create(CardPinFlowModule module,
      Provider<CardPinFlowRouterImpl> presenter) {
    return new CardPinRouterFactory(module, presenter);
  }

  public static CardPinFlowRouter provideRouter(CardPinFlowModule module,
      CardPinFlowRouterImpl router) {
    module.provideRouter(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    // The return value is the argument itself, so the module cannot substitute a different router
    // object.
    return (CardPinFlowRouter) router;
  }
}
