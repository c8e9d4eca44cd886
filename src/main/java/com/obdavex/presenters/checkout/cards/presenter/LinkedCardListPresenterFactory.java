/*
 * Assembles a LinkedCardListPresenter from five dependencies: an ExternalCardsUseCase, a
 * GlobalActionsUseCase, a VerificationUseCase, the LinkedCardsArgs and a LinkedCardListRouter. The
 * providers are held until get(), so nothing is resolved while the dependency graph is being
 * built. Only position ties each provider to its presenter parameter. The parameter order in the
 * constructor, in create and in the presenter's constructor call must therefore stay in step.
 */
package com.obdavex.presenters.checkout.cards.presenter;

import com.obdavex.di.actions.GlobalActionsUseCase;
import com.obdavex.account.factory.VerificationUseCase;
import com.obdavex.card.linking.ExternalCardsUseCase;
import com.obdavex.presenters.checkout.cards.LinkedCardListRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkedCardListPresenterFactory implements Factory<LinkedCardListPresenter> {
  private final Provider<ExternalCardsUseCase> dataSourceProvider;

  private final Provider<GlobalActionsUseCase> useCaseProvider;

  private final Provider<VerificationUseCase> storageProvider;

  private final Provider<LinkedCardsArgs> viewProvider;

  private final Provider<LinkedCardListRouter> coordinatorProvider;

  public LinkedCardListPresenterFactory(Provider<ExternalCardsUseCase> dataSourceProvider,
      Provider<GlobalActionsUseCase> useCaseProvider,
      Provider<VerificationUseCase> storageProvider, Provider<LinkedCardsArgs> viewProvider,
      Provider<LinkedCardListRouter> coordinatorProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.useCaseProvider = useCaseProvider;
    this.storageProvider = storageProvider;
    this.viewProvider = viewProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static LinkedCardListPresenterFactory create(
      Provider<ExternalCardsUseCase> dataSourceProvider,
      Provider<GlobalActionsUseCase> useCaseProvider,
      Provider<VerificationUseCase> storageProvider, Provider<LinkedCardsArgs> viewProvider,
      Provider<LinkedCardListRouter> coordinatorProvider) {
    return new LinkedCardListPresenterFactory(dataSourceProvider, useCaseProvider, storageProvider,
        viewProvider, coordinatorProvider);
  }

  @Override
  public LinkedCardListPresenter get() {
    // Each call builds a new presenter, resolving the providers left to right from the cards use
    // case to the router. The LinkedCardsArgs and router it receives are the types that
    // CardListViewFactory and CardListCoordinatorFactory produce.
    return new LinkedCardListPresenter(dataSourceProvider.get(), useCaseProvider.get(), storageProvider.get(), viewProvider.get(), coordinatorProvider.get());
  }
}
