package com.obdavex.presenters.cards.cardInfo.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardInfoPresenterBindingFactory implements Factory<CardStateViewModelMapper> {
  private final CardStateModule module;
  
  private final Provider<CardStateViewModelFactory> modelProvider;
  
  public CardInfoPresenterBindingFactory(CardStateModule module,
      Provider<CardStateViewModelFactory> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CardStateViewModelMapper get() {
    return providePresenterContract(module, modelProvider.get());
  }
  
  public static CardInfoPresenterBindingFactory create(CardStateModule module,
      Provider<CardStateViewModelFactory> modelProvider) {
    return new CardInfoPresenterBindingFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CardStateModule#provideCardState(CardStateViewModelFactory)}.
   */
  public static CardStateViewModelMapper providePresenterContract(CardStateModule instance,
      CardStateViewModelFactory model) {
    // The module's result is discarded; the CardStateViewModelFactory passed in is provided as the
    // CardStateViewModelMapper.
    instance.provideCardState(model);
    // A null model throws NullPointerException here, after the module call has run.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
