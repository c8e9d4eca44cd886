/*
 * Provides a CardInfoPresenter as the CardInfoPresenterContract. get pulls a presenter, the
 * CardInfoFragment view and a PresenterBindingFactory, in that order, and passes all three to the
 * static proxy. The proxy calls the module's bindPresenter with them for its effect and ignores
 * any result. It then null-checks the presenter and returns it unchanged.
 */
package com.obdavex.presenters.cards.cardInfo;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cards.cardInfo.presenter.CardInfoPresenter;
import com.obdavex.presenters.cards.cardInfo.view.CardInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardInfoPresenterProviderFactory implements Factory<CardInfoPresenterContract> {
  private final CardInfoModule module;
  
  private final Provider<CardInfoPresenter> presenterProvider;
  
  private final Provider<CardInfoFragment> viewProvider;
  
  private final Provider<PresenterBindingFactory> binderProvider;
  
  public CardInfoPresenterProviderFactory(
      CardInfoModule module, 
      Provider<CardInfoPresenter> presenterProvider, 
      Provider<CardInfoFragment> viewProvider, 
      Provider<PresenterBindingFactory> binderProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.binderProvider = binderProvider;
  }

  @Override
  public CardInfoPresenterContract get() {
    // Java evaluates arguments left to right, so the presenter is requested before the view and
    // the binder.
    return providePresenterContract(module, presenterProvider.get(), viewProvider.get(), binderProvider.get());
  }
  
  public static CardInfoPresenterProviderFactory create(CardInfoModule module,
      Provider<CardInfoPresenter> presenterProvider,
      Provider<CardInfoFragment> viewProvider,
      Provider<PresenterBindingFactory> binderProvider) {
    return new CardInfoPresenterProviderFactory(module, presenterProvider, viewProvider, binderProvider);
  }

  /**
   * Proxies {@link CardInfoModule#bindPresenter(CardInfoPresenter, CardInfoFragment, PresenterBindingFactory)}.
   */
  public static CardInfoPresenterContract providePresenterContract(CardInfoModule instance,
      CardInfoPresenter presenter, CardInfoFragment fragment,
      PresenterBindingFactory binding) {
    instance.bindPresenter(presenter, fragment, binding);
    // Only the presenter is checked here; fragment and binding go to bindPresenter exactly as
    // received.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
