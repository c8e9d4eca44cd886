/*
 * Supplies CardArgs from the module's providePresenter, which takes the current
 * LifecycleComponent. The get method fetches the lifecycle component from its provider on every
 * call. The static proxy does the same work with a component the caller already has. Both throw
 * NullPointerException when the module returns null.
 */
package com.obdavex.presenters.orderCard.currencyObservation;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.orderCard.currencyObservation.presenter.CardArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencyObservationPresenterFactory implements Factory<CardArgs> {
  private final CurrencyObservationModule module;

  private final Provider<LifecycleComponent> lifecycleComponent;

  public CurrencyObservationPresenterFactory(
      CurrencyObservationModule module, Provider<LifecycleComponent> lifecycleComponentProvider) {
    this.module = module;
    this.lifecycleComponent = lifecycleComponentProvider;
  }

  @Override
  public CardArgs get() {
    // Unlike the view and router factories, here the module's result is the value returned, so the
    // null check guards what providePresenter produces rather than an input.
    return Preconditions.checkNotNull(
        module.providePresenter(lifecycleComponent.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CurrencyObservationPresenterFactory create(
      CurrencyObservationModule module, Provider<LifecycleComponent> lifecycleComponentProvider) {
    return new CurrencyObservationPresenterFactory(module, lifecycleComponentProvider);
  }

  public static CardArgs proxyProvidePresenter(
      CurrencyObservationModule instance, LifecycleComponent lifecycleComponent) {
    return Preconditions.checkNotNull(
        instance.providePresenter(lifecycleComponent),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
