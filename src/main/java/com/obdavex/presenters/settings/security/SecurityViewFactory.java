/*
 * Exposes the SecuritySettingsFragment from the provider as a BaseFragment by passing it through
 * the module's provideView and returning the same fragment, not a copy or wrapper.
 */
package com.obdavex.presenters.settings.security;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.settings.security.view.SecuritySettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityViewFactory implements Factory<BaseFragment> {
  private final SecuritySettingsModule module;

  private final Provider<SecuritySettingsFragment> provider;

  public SecurityViewFactory(SecuritySettingsModule module,
      Provider<SecuritySettingsFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SecurityViewFactory create(SecuritySettingsModule module,
      Provider<SecuritySettingsFragment> provider) {
    return new SecurityViewFactory(module, provider);
  }

  /**
   * The cast succeeds only when the fragment extends BaseFragment; the module sees the fragment
   * before the null check, so a null fragment reaches provideView first.
   */
  public static BaseFragment provideSecurityView(SecuritySettingsModule instance, SecuritySettingsFragment delegate) {
    instance.provideView(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) delegate;
  }

  @Override
  public BaseFragment get() {
    return provideSecurityView(module, provider.get());
  }
}
