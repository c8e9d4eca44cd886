/*
 * Supplies the AddressSearchResultsFragment as the BaseFragment binding: the module's provideView
 * is called with the fragment, and the fragment itself is returned after a null check. get() draws
 * the fragment from its provider on each call, while the static provideEditView serves a fragment
 * already in hand.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.verification.address.view.AddressSearchResultsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressLookupViewFactory implements Factory<BaseFragment> {
  private final AddressLookupModule module;

  private final Provider<AddressSearchResultsFragment> viewProvider;

  public AddressLookupViewFactory(AddressLookupModule module,
      Provider<AddressSearchResultsFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static AddressLookupViewFactory create(AddressLookupModule module,
      Provider<AddressSearchResultsFragment> viewProvider) {
    return new AddressLookupViewFactory(module, viewProvider);
  }

  public static BaseFragment provideEditView(AddressLookupModule module,
      AddressSearchResultsFragment view) {
    // Runs before the check, so a null fragment reaches the module first; only afterwards does
    // checkNotNull throw a NullPointerException with the message below.
    module.provideView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideEditView(module, viewProvider.get());
  }
}
