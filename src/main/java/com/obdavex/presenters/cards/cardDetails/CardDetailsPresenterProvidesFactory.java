/*
 * Exposes the CardDetailsPresenter under its CardDetailsPresenterContract type for Dagger. get()
 * resolves the presenter, the CardDetailsFragment and the PresenterBindingFactory, and calls the
 * module's presenter() with all three. It then returns the same presenter instance cast to the
 * contract. The fragment and binding factory reach only the module call and do not feed into the
 * returned value.
 */
package com.obdavex.presenters.cards.cardDetails;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cards.cardDetails.presenter.CardDetailsPresenter;
import com.obdavex.presenters.cards.cardDetails.view.CardDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardDetailsPresenterProvidesFactory implements Factory<CardDetailsPresenterContract> {
  private final CardDetailsModule module;

  private final Provider<CardDetailsPresenter> presenter;

  private final Provider<CardDetailsFragment> view;

  private final Provider<PresenterBindingFactory> viewSupport;

  public CardDetailsPresenterProvidesFactory(CardDetailsModule module,
      Provider<CardDetailsPresenter> presenter, Provider<CardDetailsFragment> view,
      Provider<PresenterBindingFactory> viewSupport) {
    this.module = module;
    this.presenter = presenter;
    this.view = view;
    this.viewSupport = viewSupport;
  }

  public static CardDetailsPresenterProvidesFactory create(CardDetailsModule module,
      Provider<CardDetailsPresenter> presenter, Provider<CardDetailsFragment> view,
      Provider<PresenterBindingFactory> viewSupport) {
    return new CardDetailsPresenterProvidesFactory(module, presenter, view, viewSupport);
  }

  public static CardDetailsPresenterContract providePresenter(CardDetailsModule module,
      CardDetailsPresenter presenter, CardDetailsFragment view,
      PresenterBindingFactory viewSupport) {
    // The module's result is not used; the given presenter itself is provided.
    module.presenter(presenter, view, viewSupport);
    // A null presenter throws a NullPointerException with this message. Because the check comes
    // after the module call, that call still receives the null presenter first.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (CardDetailsPresenterContract) presenter;
  }

  @Override public CardDetailsPresenterContract get() {
    return providePresenter(
        module, presenter.get(), view.get(), viewSupport.get());
  }
}
