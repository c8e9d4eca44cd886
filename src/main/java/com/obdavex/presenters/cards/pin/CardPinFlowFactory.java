/*
 * Provides the CardPinFlowPresenter binding. get takes a CardPinFlowPresenterImpl, the
 * CardPinFlowActivity and a PresenterBindingFactory from their providers and passes all three to
 * CardPinFlowModule.bindPresenter. The result is that same presenter upcast to the interface.
 * Anyone asking for CardPinFlowPresenter through this factory therefore gets whatever the
 * CardPinFlowPresenterImpl provider yields.
 */
package com.obdavex.presenters.cards.pin;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cards.pin.presenter.CardPinFlowPresenterImpl;
import com.obdavex.presenters.cards.pin.view.CardPinFlowActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardPinFlowFactory implements Factory<CardPinFlowPresenter> {
  private final CardPinFlowModule module;

  private final Provider<CardPinFlowPresenterImpl> presenter;

  private final Provider<CardPinFlowActivity> activity;

  private final Provider<PresenterBindingFactory> view;

  public CardPinFlowFactory(
      CardPinFlowModule module,
      Provider<CardPinFlowPresenterImpl> presenter,
      Provider<CardPinFlowActivity> activity,
      Provider<PresenterBindingFactory> view) {
    this.module = module;
    this.presenter = presenter;
    this.activity = activity;
    this.view = view;
  }

  @Override
  public CardPinFlowPresenter get() {
    // Providers are resolved left to right, presenter then activity then view, before the module
    // sees any of them.
    return bindPresenter(module, presenter.get(), activity.get(), view.get());
  }

  public static CardPinFlowFactory create(CardPinFlowModule module,
      Provider<CardPinFlowPresenterImpl> presenter,
      Provider<CardPinFlowActivity> activity,
      Provider<PresenterBindingFactory> view) {
    return new CardPinFlowFactory(module, presenter, activity, view);
  }

  public static CardPinFlowPresenter bindPresenter(CardPinFlowModule module,
      CardPinFlowPresenterImpl presenter,
      CardPinFlowActivity activity,
      PresenterBindingFactory view) {
    module.bindPresenter(presenter, activity, view);
    // The null check runs only after the module call, so a null presenter still reaches
    // bindPresenter before failing with a NullPointerException.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (CardPinFlowPresenter) presenter;
  }
}
