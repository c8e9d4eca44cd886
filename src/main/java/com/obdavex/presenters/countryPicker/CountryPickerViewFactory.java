/*
 * Supplies the region picker's RegionPickerFragment as a BaseFragment. get() takes the fragment
 * from its provider, hands it to the module's bindView, and returns that same fragment. Nothing
 * bindView returns is used.
 */
package com.obdavex.presenters.countryPicker;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.countryPicker.view.RegionPickerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryPickerViewFactory implements Factory<BaseFragment> {
  private final RegionPickerPresenterModule module;

  private final Provider<RegionPickerFragment> viewProvider;

  public CountryPickerViewFactory(RegionPickerPresenterModule module,
      Provider<RegionPickerFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static CountryPickerViewFactory create(RegionPickerPresenterModule module,
      Provider<RegionPickerFragment> viewProvider) {
    return new CountryPickerViewFactory(module, viewProvider);
  }

  public static BaseFragment provideView(RegionPickerPresenterModule module, RegionPickerFragment view) {
    module.bindView(view);
    // A null fragment, after bindView has been called with it, is rejected here with a
    // NullPointerException and this message.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideView(module, viewProvider.get());
  }
}
