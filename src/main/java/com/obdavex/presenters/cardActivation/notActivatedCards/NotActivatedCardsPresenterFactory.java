/*
 * Supplies the CardListPresenter for the not-activated-cards list by combining a
 * CardListPresenterImpl, the CardListFragment view and a PresenterBindingFactory through
 * CardListModule. get() resolves the three providers and delegates to the static providePresenter.
 * That method calls the module and then returns the same presenter object, cast to
 * CardListPresenter.
 */
package com.obdavex.presenters.cardActivation.notActivatedCards;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cardActivation.notActivatedCards.presenter.CardListPresenterImpl;
import com.obdavex.presenters.cardActivation.notActivatedCards.view.CardListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotActivatedCardsPresenterFactory implements Factory<CardListPresenter> {
  private final CardListModule module;

  private final Provider<CardListPresenterImpl> presenterProvider;

  private final Provider<CardListFragment> viewProvider;

  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public NotActivatedCardsPresenterFactory(CardListModule module,
      Provider<CardListPresenterImpl> presenterProvider,
      Provider<CardListFragment> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  @Override
  public CardListPresenter get() {
    return providePresenter(module, presenterProvider.get(), viewProvider.get(), bindingFactoryProvider.get());
  }

  public static NotActivatedCardsPresenterFactory create(CardListModule module,
      Provider<CardListPresenterImpl> presenterProvider,
      Provider<CardListFragment> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new NotActivatedCardsPresenterFactory(module, presenterProvider, viewProvider, bindingFactoryProvider);
  }

  public static CardListPresenter providePresenter(CardListModule module,
      CardListPresenterImpl presenter, CardListFragment view,
      PresenterBindingFactory bindingFactory) {
    // The module method is called for its effects only, and whatever it returns is not used. The
    // null check below runs after this call, so the module sees the arguments before they are
    // checked.
    module.providePresenter(presenter, view, bindingFactory);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // A null presenter has already thrown NullPointerException above. Otherwise this cast throws
    // ClassCastException at runtime if the implementation is not a CardListPresenter.
    return (CardListPresenter) presenter;
  }
}
