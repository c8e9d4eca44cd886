/*
 * Produces the CardArgs binding by handing a LifecycleComponent to the module's providePresenter.
 * Unlike the neighbouring delivery factories, the module's own result is returned here, so
 * whatever object it builds becomes the CardArgs value. The static provideDeliveryPresenter lets a
 * caller supply the LifecycleComponent directly instead of through a provider.
 */
package com.obdavex.presenters.orderCard.delivery;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.orderCard.delivery.presenter.CardArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryModuleProvideLifecyclePresenterFactory implements Factory<CardArgs> {
  private final CardDeliveryModule module;

  private final Provider<LifecycleComponent> lifecycleComponent;

  public DeliveryModuleProvideLifecyclePresenterFactory(CardDeliveryModule module,
      Provider<LifecycleComponent> lifecycleComponent) {
    this.module = module;
    this.lifecycleComponent = lifecycleComponent;
  }

  @Override
  public CardArgs get() {
    return provideDeliveryPresenter(module, lifecycleComponent.get());
  }

  public static DeliveryModuleProvideLifecyclePresenterFactory create(CardDeliveryModule module,
      Provider<LifecycleComponent> lifecycleComponent) {
    return new DeliveryModuleProvideLifecyclePresenterFactory(module, lifecycleComponent);
  }

  public static CardArgs provideDeliveryPresenter(CardDeliveryModule instance, LifecycleComponent lifecycleComponent) {
    // A null from providePresenter is not passed on: checkNotNull throws a NullPointerException
    // with this message instead.
    return Preconditions.checkNotNull(instance.providePresenter(lifecycleComponent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
