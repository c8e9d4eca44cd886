/*
 * Supplies AddressEditFlowInitArgs computed by AddressSearchModule.providePresenter from a
 * LifecycleComponent. Each get() call fetches the component afresh and returns the module's
 * result. The args therefore come from the module rather than from any provider held here.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.verification.address.edit.AddressEditFlowInitArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressStepFactory implements Factory<AddressEditFlowInitArgs> {
  private final AddressSearchModule moduleInstance;

  private final Provider<LifecycleComponent> componentProvider;

  public AddressStepFactory(AddressSearchModule moduleInstance,
      Provider<LifecycleComponent> componentProvider) {
    this.moduleInstance = moduleInstance;
    this.componentProvider = componentProvider;
  }

  public static AddressStepFactory create(AddressSearchModule moduleInstance,
      Provider<LifecycleComponent> componentProvider) {
    return new AddressStepFactory(moduleInstance, componentProvider);
  }

  public static AddressEditFlowInitArgs provideStep(AddressSearchModule moduleInstance,
      LifecycleComponent component) {
    // Rejects a null result from providePresenter with a NullPointerException carrying this
    // message; any non-null value is returned unchanged.
    return Preconditions.checkNotNull(moduleInstance.providePresenter(component), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressEditFlowInitArgs get() {
    return provideStep(moduleInstance, componentProvider.get());
  }
}
