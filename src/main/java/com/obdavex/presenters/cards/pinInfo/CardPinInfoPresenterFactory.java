/*
 * Binds CardPinInfoPresenterContract to a CardPinInfoPresenter. get resolves the presenter, the
 * CardPinInfoFragment and a PresenterBindingFactory. bindPresenter then hands all three to
 * CardPinInfoModule and returns the presenter upcast. Every get call resolves the providers
 * afresh, so whether the returned presenter is shared depends on the CardPinInfoPresenter
 * provider.
 */
package com.obdavex.presenters.cards.pinInfo;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cards.pinInfo.presenter.CardPinInfoPresenter;
import com.obdavex.presenters.cards.pinInfo.view.CardPinInfoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardPinInfoPresenterFactory implements Factory<CardPinInfoPresenterContract> {
  private final CardPinInfoModule module;

  private final Provider<CardPinInfoPresenter> presenter;

  /**
   * Supplies the CardPinInfoFragment, which reaches the module as its fragment argument.
   */
  private final Provider<CardPinInfoFragment> router;

  private final Provider<PresenterBindingFactory> view;

  public CardPinInfoPresenterFactory(
      CardPinInfoModule module,
      Provider<CardPinInfoPresenter> presenter,
      Provider<CardPinInfoFragment> router,
      Provider<PresenterBindingFactory> view) {
    this.module = module;
    this.presenter = presenter;
    this.router = router;
    this.view = view;
  }

  @Override
  public CardPinInfoPresenterContract get() {
    return bindPresenter(module, presenter.get(), router.get(), view.get());
  }

  public static CardPinInfoPresenterFactory create(CardPinInfoModule module,
      Provider<CardPinInfoPresenter> presenter,
      Provider<CardPinInfoFragment> router,
      Provider<PresenterBindingFactory> view) {
    return new CardPinInfoPresenterFactory(module, presenter, router, view);
  }

  public static CardPinInfoPresenterContract bindPresenter(CardPinInfoModule module,
      CardPinInfoPresenter presenter,
      CardPinInfoFragment fragment,
      PresenterBindingFactory view) {
    module.bindPresenter(presenter, fragment, view);
    // Runs after the module call; a null presenter fails here with a NullPointerException instead
    // of being returned.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (CardPinInfoPresenterContract) presenter;
  }
}
