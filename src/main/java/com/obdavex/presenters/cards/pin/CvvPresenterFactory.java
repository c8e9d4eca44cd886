/*
 * Binds CheckCVV2ResultHandler to a CardPinCvvPresenter. get resolves the presenter, the
 * CheckCVV2Fragment and a PresenterBindingFactory. bind passes all three to
 * CardPinPresenterBinder.bind and then returns the presenter upcast. Any consumer that asks for
 * CheckCVV2ResultHandler through this factory receives the CardPinCvvPresenter instance.
 */
package com.obdavex.presenters.cards.pin;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cards.cvv.CheckCVV2ResultHandler;
import com.obdavex.presenters.cards.cvv.view.CheckCVV2Fragment;
import com.obdavex.presenters.cards.pin.presenter.CardPinCvvPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CvvPresenterFactory implements Factory<CheckCVV2ResultHandler> {
  private final CardPinPresenterBinder module;

  private final Provider<CardPinCvvPresenter> presenter;

  /**
   * Supplies the CheckCVV2Fragment; it is typed as the fragment and is passed to the binder next
   * to the presenter.
   */
  private final Provider<CheckCVV2Fragment> cvvRouter;

  private final Provider<PresenterBindingFactory> view;

  public CvvPresenterFactory(
      CardPinPresenterBinder module,
      Provider<CardPinCvvPresenter> presenter,
      Provider<CheckCVV2Fragment> cvvRouter,
      Provider<PresenterBindingFactory> view) {
    this.module = module;
    this.presenter = presenter;
    this.cvvRouter = cvvRouter;
    this.view = view;
  }

  @Override
  public CheckCVV2ResultHandler get() {
    return bind(module, presenter.get(), cvvRouter.get(), view.get());
  }

  public static CvvPresenterFactory create(
      CardPinPresenterBinder module,
      Provider<CardPinCvvPresenter> presenter,
      Provider<CheckCVV2Fragment> cvvRouter,
      Provider<PresenterBindingFactory> view) {
    return new CvvPresenterFactory(module, presenter, cvvRouter, view);
  }

  public static CheckCVV2ResultHandler bind(
      CardPinPresenterBinder module,
      CardPinCvvPresenter presenter,
      CheckCVV2Fragment cvvRouter,
      PresenterBindingFactory view) {
    module.bind(presenter, cvvRouter, view);
    // The check runs after bind, so a null presenter reaches the binder before the
    // NullPointerException is thrown.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (CheckCVV2ResultHandler) presenter;
  }
}
