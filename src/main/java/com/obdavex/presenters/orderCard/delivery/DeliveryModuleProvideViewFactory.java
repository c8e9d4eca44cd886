/*
 * Provides the CardDeliveryActions binding. get() resolves a CardDeliveryPresenter, a
 * CardDeliveryFragment and a PresenterBindingFactory. provideDeliveryView then gives all three to
 * the module's bindPresenter, checks the presenter for null and returns it as CardDeliveryActions.
 * The fragment and the binding factory are used only for that module call and are not part of the
 * result.
 */
package com.obdavex.presenters.orderCard.delivery;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.orderCard.delivery.injection.CardDeliveryFragment;
import com.obdavex.presenters.orderCard.delivery.presenter.CardDeliveryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryModuleProvideViewFactory implements Factory<CardDeliveryActions> {
  private final CardDeliveryModule module;

  private final Provider<CardDeliveryPresenter> presenter;

  private final Provider<CardDeliveryFragment> cardDeliveryRouter;

  private final Provider<PresenterBindingFactory> view;

  public DeliveryModuleProvideViewFactory(CardDeliveryModule module,
      Provider<CardDeliveryPresenter> presenter,
      Provider<CardDeliveryFragment> cardDeliveryRouter,
      Provider<PresenterBindingFactory> view) {
    this.module = module;
    this.presenter = presenter;
    this.cardDeliveryRouter = cardDeliveryRouter;
    this.view = view;
  }

  @Override
  public CardDeliveryActions get() {
    // The providers are queried left to right: the presenter first, then the fragment, then the
    // binding factory.
    return provideDeliveryView(module, presenter.get(), cardDeliveryRouter.get(), view.get());
  }

  public static DeliveryModuleProvideViewFactory create(CardDeliveryModule module,
      Provider<CardDeliveryPresenter> presenter,
      Provider<CardDeliveryFragment> cardDeliveryRouter,
      Provider<PresenterBindingFactory> view) {
    return new DeliveryModuleProvideViewFactory(module, presenter, cardDeliveryRouter, view);
  }

  public static CardDeliveryActions provideDeliveryView(CardDeliveryModule instance, CardDeliveryPresenter presenter,
      CardDeliveryFragment cardDeliveryRouter, PresenterBindingFactory view) {
    // The module binds the presenter; the presenter itself is what gets returned.
    instance.bindPresenter(presenter, cardDeliveryRouter, view);
    // This check runs after bindPresenter, so a null presenter is still passed to the module
    // before the check throws a NullPointerException with this message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (CardDeliveryActions) presenter;
  }
}
