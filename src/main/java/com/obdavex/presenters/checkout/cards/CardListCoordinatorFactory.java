/*
 * Binds a VerifyingLinkedCardListRouter to the LinkedCardListRouter type for Dagger. get() obtains
 * the router from its provider and sends it, with the module, through provideCardListCoordinator.
 * That method calls the module, checks the router for null and returns it under the
 * LinkedCardListRouter type.
 */
package com.obdavex.presenters.checkout.cards;

import com.obdavex.presenters.checkout.cards.interactors.VerifyingLinkedCardListRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardListCoordinatorFactory implements Factory<LinkedCardListRouter> {
  private final LinkedCardListModule module;

  private final Provider<VerifyingLinkedCardListRouter> interactorProvider;

  public CardListCoordinatorFactory(LinkedCardListModule module,
      Provider<VerifyingLinkedCardListRouter> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static CardListCoordinatorFactory create(LinkedCardListModule module,
      Provider<VerifyingLinkedCardListRouter> interactorProvider) {
    return new CardListCoordinatorFactory(module, interactorProvider);
  }

  public static LinkedCardListRouter provideCardListCoordinator(LinkedCardListModule module, VerifyingLinkedCardListRouter router) {
    module.provideRouter(router);
    // A null router fails here with NullPointerException and this message, so the binding never
    // yields null.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return (LinkedCardListRouter) router;
  }

  @Override
  public LinkedCardListRouter get() {
    return provideCardListCoordinator(module, interactorProvider.get());
  }
}
