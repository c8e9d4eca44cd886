/*
 * Exposes an ApiCardOrdering as the CardOrdering binding. get() pulls the concrete ordering object
 * from its provider and sends it through the static proxy. The proxy hands it to
 * CardOrderingModule.provideCardOrdering and then returns that same object cast to CardOrdering.
 */
package com.obdavex.cards.order;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardServiceFactory implements Factory<CardOrdering> {

  private final CardOrderingModule module;

  private final Provider<ApiCardOrdering> repositoryProvider;

  public CardServiceFactory(CardOrderingModule module,
                            Provider<ApiCardOrdering> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static CardServiceFactory create(CardOrderingModule module,
                                          Provider<ApiCardOrdering> repositoryProvider) {
    return new CardServiceFactory(module, repositoryProvider);
  }

  @Override
  public CardOrdering get() {
    return proxyProvideCardService(module, repositoryProvider.get());
  }

  public static CardOrdering proxyProvideCardService(
      CardOrderingModule instance, ApiCardOrdering cardRepository) {
    // The module binds the implementation; the instance itself is returned.
    instance.provideCardOrdering(cardRepository);
    // The check is on the argument and runs after the module call; a null repository ends in
    // NullPointerException rather than a null CardOrdering.
    if (cardRepository == null) {
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
    }
    return (CardOrdering) cardRepository;
  }

}
