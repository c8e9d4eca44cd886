/*
 * Binds BaseFragment to the AddressEditFragment for the search-results module, in the same way
 * AddressLookupViewFactory does for the lookup module. The module's provideView sees the fragment
 * first, and then the fragment itself is returned.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.verification.address.view.AddressEditFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressViewFactory implements Factory<BaseFragment> {
  private final AddressSearchResultsModule module;

  private final Provider<AddressEditFragment> viewProvider;

  public AddressViewFactory(AddressSearchResultsModule module,
      Provider<AddressEditFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static AddressViewFactory create(AddressSearchResultsModule module,
      Provider<AddressEditFragment> viewProvider) {
    return new AddressViewFactory(module, viewProvider);
  }

  public static BaseFragment provideView(AddressSearchResultsModule module,
      AddressEditFragment view) {
    // Anything the module returns is ignored, so changing the module cannot replace the fragment
    // this method hands back.
    module.provideView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    // A fragment is requested from viewProvider on each call.
    return provideView(module, viewProvider.get());
  }
}
