/*
 * Produces the AddressSearchResultArgs by asking AddressLookupModule.providePresenter to derive it
 * from a LifecycleComponent. get() fetches the lifecycle from its provider and delegates to the
 * static provideState, so both paths share one rule: a null result from the module is rejected.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.verification.address.edit.AddressSearchResultArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressStateFactory implements Factory<AddressSearchResultArgs> {
  private final AddressLookupModule module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public AddressStateFactory(AddressLookupModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static AddressStateFactory create(AddressLookupModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new AddressStateFactory(module, lifecycleProvider);
  }

  public static AddressSearchResultArgs provideState(AddressLookupModule module,
      LifecycleComponent lifecycle) {
    // Unlike the view factories, the value returned here is the module's own result; if it is
    // null, checkNotNull throws a NullPointerException carrying this message rather than passing
    // null on.
    return Preconditions.checkNotNull(module.providePresenter(lifecycle), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressSearchResultArgs get() {
    return provideState(module, lifecycleProvider.get());
  }
}
