/*
 * Constructs a new CardInfoPresenter on every get, drawing each of its seven dependencies from its
 * own provider. Each provider is asked once per call, left to right in argument order, so those
 * providers decide whether instances are shared between presenters. create and the constructor
 * take the providers in the same order as they are passed to the presenter.
 */
package com.obdavex.presenters.cards.cardInfo.presenter;

import com.obdavex.analytics.tracking.AddFundsTracker;
import com.obdavex.domain.card.CardActionsProvider;
import com.obdavex.domain.card.CardBlocker;
import com.obdavex.presenters.cards.cardInfo.CardInfoRouter;
import com.obdavex.presenters.common.accounts.CardViewModelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardInfoPresenterFactory implements Factory<CardInfoPresenter> {
  private final Provider<CardActionsProvider> cardProvider;
  
  private final Provider<CardBlocker> cardSettingsProvider;
  
  private final Provider<CardViewModelUseCase> viewModelUseCaseProvider;
  
  /**
   * Supplies the CardInfoRouter, passed fourth to the presenter.
   */
  private final Provider<CardInfoRouter> modelProvider;
  
  /**
   * Supplies the CardInfoArgs, passed fifth to the presenter.
   */
  private final Provider<CardInfoArgs> lifecycleProvider;
  
  /**
   * presenterContractProvider supplies the CardStateFactory handed to the presenter.
   */
  private final Provider<CardStateFactory> presenterContractProvider;
  
  /**
   * Supplies the AddFundsTracker, passed last to the presenter.
   */
  private final Provider<AddFundsTracker> trackerProvider;
  
  public CardInfoPresenterFactory(
      Provider<CardActionsProvider> cardProvider, 
      Provider<CardBlocker> cardSettingsProvider, 
      Provider<CardViewModelUseCase> viewModelUseCaseProvider, 
      Provider<CardInfoRouter> modelProvider, 
      Provider<CardInfoArgs> lifecycleProvider, 
      Provider<CardStateFactory> presenterContractProvider, 
      Provider<AddFundsTracker> trackerProvider) {
    this.cardProvider = cardProvider;
    this.cardSettingsProvider = cardSettingsProvider;
    this.viewModelUseCaseProvider = viewModelUseCaseProvider;
    this.modelProvider = modelProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.presenterContractProvider = presenterContractProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CardInfoPresenter get() {
    // If any provider throws, construction stops: no presenter is returned and the later providers
    // are not asked.
    return new CardInfoPresenter(cardProvider.get(), cardSettingsProvider.get(), viewModelUseCaseProvider.get(), modelProvider.get(), lifecycleProvider.get(), presenterContractProvider.get(), trackerProvider.get());
  }
  
  public static CardInfoPresenterFactory create(Provider<CardActionsProvider> cardProvider,
      Provider<CardBlocker> cardSettingsProvider,
      Provider<CardViewModelUseCase> viewModelUseCaseProvider,
      Provider<CardInfoRouter> modelProvider,
      Provider<CardInfoArgs> lifecycleProvider, 
      Provider<CardStateFactory> presenterContractProvider,
      Provider<AddFundsTracker> trackerProvider) {
    return new CardInfoPresenterFactory(cardProvider, cardSettingsProvider, viewModelUseCaseProvider, modelProvider, lifecycleProvider, presenterContractProvider, trackerProvider);
  }
}
