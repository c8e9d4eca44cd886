/*
 * Supplies the CardDetailsRouterImpl to Dagger as a CardDetailsRouterContract. get() resolves the
 * implementation, passes it through the module's router() call and returns that same instance cast
 * to the contract.
 */
package com.obdavex.presenters.cards.cardDetails;

import com.obdavex.presenters.cards.cardDetails.router.CardDetailsRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsProvisionFactory implements Factory<CardDetailsRouterContract> {
  private final CardDetailsModule module;

  private final Provider<CardDetailsRouterImpl> routerProvider;

  public CardDetailsProvisionFactory(CardDetailsModule module,
      Provider<CardDetailsRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  public static CardDetailsProvisionFactory create(CardDetailsModule module,
      Provider<CardDetailsRouterImpl> routerProvider) {
    return new CardDetailsProvisionFactory(module, routerProvider);
  }

  public static CardDetailsRouterContract provideRouter(CardDetailsModule module,
      CardDetailsRouterImpl router) {
    // The module's result is not used; the given router itself is provided.
    module.router(router);
    // Null from the router provider is stopped here with a NullPointerException, so consumers of
    // the contract never receive null.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return (CardDetailsRouterContract) router;
  }

  @Override public CardDetailsRouterContract get() {
    // The router implementation is resolved anew on every call.
    return provideRouter(module, routerProvider.get());
  }
}
