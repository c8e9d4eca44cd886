/*
 * Supplies a RegionPickerPresenter by binding a RegionPickerPresenterImpl to its
 * RegionPickerFragment and a PresenterBindingFactory through the module's bindPresenter, then
 * returning the same presenter object. get() takes one value from each of the three providers per
 * call. The static providePresenter does the same with objects already in hand. The module is held
 * directly, so every call goes through one module instance.
 */
package com.obdavex.presenters.countryPicker;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.countryPicker.presenter.RegionPickerPresenterImpl;
import com.obdavex.presenters.countryPicker.view.RegionPickerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryPickerPresenterFactory implements Factory<RegionPickerPresenter> {
  private final RegionPickerPresenterModule module;

  private final Provider<RegionPickerPresenterImpl> injectorProvider;

  private final Provider<RegionPickerFragment> viewProvider;

  private final Provider<PresenterBindingFactory> lifecycleProvider;

  public CountryPickerPresenterFactory(RegionPickerPresenterModule module,
      Provider<RegionPickerPresenterImpl> injectorProvider,
      Provider<RegionPickerFragment> viewProvider,
      Provider<PresenterBindingFactory> lifecycleProvider) {
    this.module = module;
    this.injectorProvider = injectorProvider;
    this.viewProvider = viewProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static CountryPickerPresenterFactory create(RegionPickerPresenterModule module,
      Provider<RegionPickerPresenterImpl> injectorProvider,
      Provider<RegionPickerFragment> viewProvider,
      Provider<PresenterBindingFactory> lifecycleProvider) {
    return new CountryPickerPresenterFactory(module, injectorProvider, viewProvider, lifecycleProvider);
  }

  public static RegionPickerPresenter providePresenter(RegionPickerPresenterModule module,
      RegionPickerPresenterImpl injector, RegionPickerFragment view,
      PresenterBindingFactory lifecycle) {
    // Binding happens before the null check, so the module receives the presenter, view and
    // binding factory as given. Only afterwards is a null presenter rejected with a
    // NullPointerException.
    module.bindPresenter(injector, view, lifecycle);
    Preconditions.checkNotNull(injector, "Cannot return null from a non-@Nullable @Provides method");
    return (RegionPickerPresenter) injector;
  }

  @Override
  public RegionPickerPresenter get() {
    return providePresenter(module, injectorProvider.get(), viewProvider.get(), lifecycleProvider.get());
  }
}
