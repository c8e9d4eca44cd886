/*
 * Supplies the countries selector's CountriesSelectorPresenterContract. get() pulls the
 * CountriesSelectorPresenter, the CountriesSelectorFragment and a PresenterBindingFactory from
 * their providers, in that order, and passes them with the CountriesSelectorFragmentModule to the
 * static providePresenter. That method calls the module's providePresenter with all three, then
 * returns the presenter object itself, null-checked and cast to the contract type. The fragment
 * and binding factory therefore reach only the module call. CountriesSelectorPresenterContract has
 * no import, so it lives in this package.
 */
package com.obdavex.presenters.common.country.selector;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.common.country.selector.presenter.CountriesSelectorPresenter;
import com.obdavex.presenters.common.country.selector.view.CountriesSelectorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CountriesSelectorScreenFactory implements Factory<CountriesSelectorPresenterContract> {
  private final CountriesSelectorFragmentModule module;

  private final Provider<CountriesSelectorPresenter> presenterProvider;

  private final Provider<CountriesSelectorFragment> fragmentProvider;

  private final Provider<PresenterBindingFactory> presenterBindingFactoryProvider;

  public CountriesSelectorScreenFactory(
      CountriesSelectorFragmentModule module,
      Provider<CountriesSelectorPresenter> presenterProvider,
      Provider<CountriesSelectorFragment> fragmentProvider,
      Provider<PresenterBindingFactory> presenterBindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterBindingFactoryProvider = presenterBindingFactoryProvider;
  }

  @Override
  public CountriesSelectorPresenterContract get() {
    // fragmentProvider is asked on every get(), so whether the presenter is paired with the same
    // fragment each time depends on how that provider is scoped.
    return providePresenter(
        module,
        presenterProvider.get(),
        fragmentProvider.get(),
        presenterBindingFactoryProvider.get());
  }

  public static CountriesSelectorScreenFactory create(
      CountriesSelectorFragmentModule module,
      Provider<CountriesSelectorPresenter> presenterProvider,
      Provider<CountriesSelectorFragment> fragmentProvider,
      Provider<PresenterBindingFactory> presenterBindingFactoryProvider) {
    return new CountriesSelectorScreenFactory(
        module, presenterProvider, fragmentProvider, presenterBindingFactoryProvider);
  }

  public static CountriesSelectorPresenterContract providePresenter(
      CountriesSelectorFragmentModule module,
      CountriesSelectorPresenter presenter,
      CountriesSelectorFragment fragment,
      PresenterBindingFactory presenterBindingFactory) {
    module.providePresenter(presenter, fragment, presenterBindingFactory);
    // Only presenter is null-checked; a null fragment or binding factory passes through to the
    // module call unchecked.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (CountriesSelectorPresenterContract) presenter;
  }
}
