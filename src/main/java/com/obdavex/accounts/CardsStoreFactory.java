/*
 * Exposes a CardServiceImpl as the CardManagement binding. It takes the service from its provider
 * and routes it through AccountsServiceBinder.bindAccountsService before returning the very same
 * object.
 */
package com.obdavex.accounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardsStoreFactory implements Factory<CardManagement> {
  private final AccountsServiceBinder module;

  private final Provider<CardServiceImpl> cardServiceProvider;

  public CardsStoreFactory(AccountsServiceBinder module,
      Provider<CardServiceImpl> cardServiceProvider) {
    this.module = module;
    this.cardServiceProvider = cardServiceProvider;
  }

  @Override
  public CardManagement get() {
    return provideCardsStore(module, cardServiceProvider.get());
  }

  /**
   * Static helper that wraps the same module and provider in a new factory.
   */
  public static CardsStoreFactory create(AccountsServiceBinder module,
      Provider<CardServiceImpl> cardServiceProvider) {
    return new CardsStoreFactory(module, cardServiceProvider);
  }

  /** Proxies {@link AccountsServiceBinder#bindAccountsService(CardServiceImpl)}. */
  public static CardManagement provideCardsStore(AccountsServiceBinder instance,
      CardServiceImpl cardService) {
    // Only the argument flows out, because the binder call's return value is dropped. A null
    // service from the provider triggers the NullPointerException below.
    instance.bindAccountsService(cardService);
    Preconditions.checkNotNull(cardService, "Cannot return null from a non-@Nullable @Provides method");
    return cardService;
  }
}
