/*
 * Supplies RegionPickerArgs by asking the held RegionPickerModule to build them from a
 * LifecycleComponent. get() fetches the component from its provider and delegates to the static
 * provideInjector, which rejects a null result.
 */
package com.obdavex.presenters.countryPicker;

import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.countryPicker.presenter.RegionPickerArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountryPickerInjectorFactory implements Factory<RegionPickerArgs> {
  /**
   * A single module instance, fixed at construction and reused by every get().
   */
  private final RegionPickerModule module;

  private final Provider<LifecycleComponent> lifecycleProvider;

  public CountryPickerInjectorFactory(RegionPickerModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    this.module = module;
    this.lifecycleProvider = lifecycleProvider;
  }

  public static CountryPickerInjectorFactory create(RegionPickerModule module,
      Provider<LifecycleComponent> lifecycleProvider) {
    return new CountryPickerInjectorFactory(module, lifecycleProvider);
  }

  public static RegionPickerArgs provideInjector(RegionPickerModule module,
      LifecycleComponent lifecycle) {
    RegionPickerArgs result = module.provideRegionArgs(lifecycle);
    // If provideRegionArgs returns null, this throws a NullPointerException with the given message
    // instead of passing null on.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return (RegionPickerArgs) result;
  }

  @Override
  public RegionPickerArgs get() {
    return provideInjector(module, lifecycleProvider.get());
  }
}
