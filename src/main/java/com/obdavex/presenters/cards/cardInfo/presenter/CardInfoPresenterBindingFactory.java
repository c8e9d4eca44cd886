/*
 * Provides the CardStateFactory that the module's provideCardState builds from a
 * CardStateViewModelFactory. get draws the model from its provider on every call and hands it to
 * the static proxy. The module's return value is what gets provided.
 */
package com.obdavex.presenters.cards.cardInfo.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardInfoPresenterBindingFactory implements Factory<CardStateFactory> {
  private final CardStateModule module;
  
  /**
   * Asked once per get; whatever instance it returns, new or shared, is passed to the module.
   */
  private final Provider<CardStateViewModelFactory> modelProvider;
  
  public CardInfoPresenterBindingFactory(CardStateModule module,
      Provider<CardStateViewModelFactory> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CardStateFactory get() {
    return providePresenterContract(module, modelProvider.get());
  }
  
  public static CardInfoPresenterBindingFactory create(CardStateModule module,
      Provider<CardStateViewModelFactory> modelProvider) {
    return new CardInfoPresenterBindingFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CardStateModule#provideCardState(CardStateViewModelFactory)}.
   */
  public static CardStateFactory providePresenterContract(CardStateModule instance,
      CardStateViewModelFactory model) {
    // The module's result is provided as the CardStateFactory.
    // A null result throws NullPointerException here, after the module call has run.
    return Preconditions.checkNotNull(instance.provideCardState(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
