/*
 * Builds a VerifyingLinkedCardListRouter from a general Router and a verification flow
 * InteractionsRouter. The factory stores both providers and resolves them only inside get(),
 * producing a new router object on every call. That router type is the one
 * CardListCoordinatorFactory takes and exposes as a LinkedCardListRouter.
 */
package com.obdavex.presenters.checkout.cards.interactors;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.verification.VerificationFlowContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardListInteractorFactory implements Factory<VerifyingLinkedCardListRouter> {
  private final Provider<Router> routerProvider;

  private final Provider<VerificationFlowContract.InteractionsRouter> verificationRouterProvider;

  public CardListInteractorFactory(Provider<Router> routerProvider,
      Provider<VerificationFlowContract.InteractionsRouter> verificationRouterProvider) {
    this.routerProvider = routerProvider;
    this.verificationRouterProvider = verificationRouterProvider;
  }

  public static CardListInteractorFactory create(Provider<Router> routerProvider,
      Provider<VerificationFlowContract.InteractionsRouter> verificationRouterProvider) {
    return new CardListInteractorFactory(routerProvider, verificationRouterProvider);
  }

  @Override
  public VerifyingLinkedCardListRouter get() {
    // The Router provider is queried before the verification router provider.
    return new VerifyingLinkedCardListRouter(routerProvider.get(), verificationRouterProvider.get());
  }
}
