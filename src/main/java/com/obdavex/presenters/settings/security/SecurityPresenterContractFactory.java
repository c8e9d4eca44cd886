/*
 * Produces the security settings presenter contract from a SecuritySettingsPresenter, the
 * SecuritySettingsFragment and a PresenterBindingFactory. All three go to the module's
 * providePresenter, but only the presenter comes back, cast to SecuritySettingsContract.Presenter;
 * the fragment and binding factory are not kept by this class after the call.
 */
package com.obdavex.presenters.settings.security;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.settings.security.presenter.SecuritySettingsPresenter;
import com.obdavex.presenters.settings.security.view.SecuritySettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityPresenterContractFactory implements Factory<SecuritySettingsContract.Presenter> {
  private final SecuritySettingsModule module;

  private final Provider<SecuritySettingsPresenter> provider;

  private final Provider<SecuritySettingsFragment> fragmentProvider;

  private final Provider<PresenterBindingFactory> bindingProvider;

  public SecurityPresenterContractFactory(SecuritySettingsModule module,
      Provider<SecuritySettingsPresenter> provider,
      Provider<SecuritySettingsFragment> fragmentProvider,
      Provider<PresenterBindingFactory> bindingProvider) {
    this.module = module;
    this.provider = provider;
    this.fragmentProvider = fragmentProvider;
    this.bindingProvider = bindingProvider;
  }

  public static SecurityPresenterContractFactory create(SecuritySettingsModule module,
      Provider<SecuritySettingsPresenter> provider,
      Provider<SecuritySettingsFragment> fragmentProvider,
      Provider<PresenterBindingFactory> bindingProvider) {
    return new SecurityPresenterContractFactory(module, provider, fragmentProvider, bindingProvider);
  }

  /**
   * The null check covers only the delegate: a null root or bindings passes through here unchecked
   * and is left to providePresenter. A null delegate reaches providePresenter before the check
   * throws.
   */
  public static SecuritySettingsContract.Presenter provideSecurityPresenterContract(SecuritySettingsModule instance, SecuritySettingsPresenter delegate,
      SecuritySettingsFragment root, PresenterBindingFactory bindings) {
    instance.providePresenter(delegate, root, bindings);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    return (SecuritySettingsContract.Presenter) delegate;
  }

  @Override
  public SecuritySettingsContract.Presenter get() {
    // The three providers are read in the order presenter, fragment, bindings on each get(), so
    // each call may receive new instances if those providers are unscoped.
    return provideSecurityPresenterContract(module, provider.get(), fragmentProvider.get(), bindingProvider.get());
  }
}
