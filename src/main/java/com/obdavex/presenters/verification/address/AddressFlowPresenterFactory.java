/*
 * Supplies AddressSearchArgs by asking AddressEditPresenterModule.providePresenter to build them
 * from a LifecycleComponent. The component is fetched on each get() call. The returned value is
 * whatever the module method produces, not an object passed through from a provider.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.verification.address.edit.AddressSearchArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressFlowPresenterFactory implements Factory<AddressSearchArgs> {
  private final AddressEditPresenterModule moduleInstance;

  private final Provider<LifecycleComponent> componentProvider;

  public AddressFlowPresenterFactory(AddressEditPresenterModule moduleInstance,
      Provider<LifecycleComponent> componentProvider) {
    this.moduleInstance = moduleInstance;
    this.componentProvider = componentProvider;
  }

  public static AddressFlowPresenterFactory create(AddressEditPresenterModule moduleInstance,
      Provider<LifecycleComponent> componentProvider) {
    return new AddressFlowPresenterFactory(moduleInstance, componentProvider);
  }

  public static AddressSearchArgs provideFlowPresenter(AddressEditPresenterModule moduleInstance,
      LifecycleComponent component) {
    // A null from providePresenter is not passed on; checkNotNull throws NullPointerException with
    // this message instead.
    return Preconditions.checkNotNull(moduleInstance.providePresenter(component), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressSearchArgs get() {
    return provideFlowPresenter(moduleInstance, componentProvider.get());
  }
}
