/*
 * Exposes a CountriesSelectorFragment as a BaseFragment. get() takes the fragment from its
 * provider and hands it, with the CountriesSelectorFragmentModule, to the static
 * provideFragmentView. That method passes the fragment to the module, checks it for null and
 * returns the same object cast to BaseFragment.
 */
package com.obdavex.presenters.common.country.selector;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.common.country.selector.view.CountriesSelectorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesSelectorFragmentFactory implements Factory<BaseFragment> {
  private final CountriesSelectorFragmentModule module;

  private final Provider<CountriesSelectorFragment> fragmentProvider;

  public CountriesSelectorFragmentFactory(
      CountriesSelectorFragmentModule module,
      Provider<CountriesSelectorFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseFragment get() {
    return provideFragmentView(module, fragmentProvider.get());
  }

  public static CountriesSelectorFragmentFactory create(
      CountriesSelectorFragmentModule module,
      Provider<CountriesSelectorFragment> fragmentProvider) {
    return new CountriesSelectorFragmentFactory(module, fragmentProvider);
  }

  public static BaseFragment provideFragmentView(
      CountriesSelectorFragmentModule module, CountriesSelectorFragment fragment) {
    module.provideFragmentView(fragment);
    // The null check runs after the module call, so a null fragment reaches provideFragmentView
    // before the NullPointerException is thrown.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) fragment;
  }
}
