/*
 * Supplies AddressEditArgs by calling AddressSearchResultsModule.providePresenter with the
 * LifecycleComponent read from its provider on each get() call. The value returned is the module's
 * own result, not an object taken from a provider.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.verification.address.edit.AddressEditArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressStepViewFactory implements Factory<AddressEditArgs> {
  private final AddressSearchResultsModule moduleInstance;

  private final Provider<LifecycleComponent> componentProvider;

  public AddressStepViewFactory(AddressSearchResultsModule moduleInstance,
      Provider<LifecycleComponent> componentProvider) {
    this.moduleInstance = moduleInstance;
    this.componentProvider = componentProvider;
  }

  public static AddressStepViewFactory create(AddressSearchResultsModule moduleInstance,
      Provider<LifecycleComponent> componentProvider) {
    return new AddressStepViewFactory(moduleInstance, componentProvider);
  }

  public static AddressEditArgs provideStepView(AddressSearchResultsModule moduleInstance,
      LifecycleComponent component) {
    // A null from the module becomes a NullPointerException with this message; any other value
    // passes through as is.
    return Preconditions.checkNotNull(moduleInstance.providePresenter(component), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressEditArgs get() {
    return provideStepView(moduleInstance, componentProvider.get());
  }
}
