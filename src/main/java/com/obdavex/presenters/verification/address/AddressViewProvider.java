/*
 * Returns the AddressEditFlowInitFragment from its provider, typed as BaseFragment. First the
 * fragment goes to AddressSearchModule.provideView, whose result is dropped, and is then checked
 * for null. Callers get that same fragment object.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.verification.address.view.AddressEditFlowInitFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressViewProvider implements Factory<BaseFragment> {
  private final AddressSearchModule moduleInstance;

  private final Provider<AddressEditFlowInitFragment> viewProvider;

  public AddressViewProvider(AddressSearchModule moduleInstance,
      Provider<AddressEditFlowInitFragment> viewProvider) {
    this.moduleInstance = moduleInstance;
    this.viewProvider = viewProvider;
  }

  public static AddressViewProvider create(AddressSearchModule moduleInstance,
      Provider<AddressEditFlowInitFragment> viewProvider) {
    return new AddressViewProvider(moduleInstance, viewProvider);
  }

  public static BaseFragment provideView(AddressSearchModule moduleInstance,
      AddressEditFlowInitFragment view) {
    moduleInstance.provideView(view);
    // This runs after provideView, so a null fragment has already been passed to the module when
    // this throws NullPointerException.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideView(moduleInstance, viewProvider.get());
  }
}
