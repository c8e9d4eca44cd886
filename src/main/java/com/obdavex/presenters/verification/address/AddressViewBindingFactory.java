/*
 * Hands out the AddressSearchFragment from its provider as a BaseFragment. get() passes the
 * fragment to AddressEditPresenterModule.provideView for that call's effect, ignoring its return
 * value. It then null-checks the fragment and returns the same instance under the base type.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.verification.address.view.AddressSearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressViewBindingFactory implements Factory<BaseFragment> {
  private final AddressEditPresenterModule moduleInstance;

  private final Provider<AddressSearchFragment> viewProvider;

  public AddressViewBindingFactory(AddressEditPresenterModule moduleInstance,
      Provider<AddressSearchFragment> viewProvider) {
    this.moduleInstance = moduleInstance;
    this.viewProvider = viewProvider;
  }

  public static AddressViewBindingFactory create(AddressEditPresenterModule moduleInstance,
      Provider<AddressSearchFragment> viewProvider) {
    return new AddressViewBindingFactory(moduleInstance, viewProvider);
  }

  public static BaseFragment provideViewBinding(AddressEditPresenterModule moduleInstance,
      AddressSearchFragment view) {
    moduleInstance.provideView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    // The cast is checked at run time and throws ClassCastException if the fragment is not a
    // BaseFragment.
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideViewBinding(moduleInstance, viewProvider.get());
  }
}
