/*
 * Binds SecuritySettingsInteractor to the SecuritySettingsInteractorImpl from the provider: the
 * module's provideInteractor receives the instance, and the same object is returned typed as the
 * interface.
 */
package com.obdavex.presenters.settings.security;

import com.obdavex.presenters.settings.security.presenter.SecuritySettingsInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityEntryFactory implements Factory<SecuritySettingsInteractor> {
  private final SecuritySettingsModule module;

  private final Provider<SecuritySettingsInteractorImpl> provider;

  public SecurityEntryFactory(SecuritySettingsModule module,
      Provider<SecuritySettingsInteractorImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SecurityEntryFactory create(SecuritySettingsModule module,
      Provider<SecuritySettingsInteractorImpl> provider) {
    return new SecurityEntryFactory(module, provider);
  }

  /**
   * The module call comes before the null check, so a null implementation reaches the module first
   * and then raises NullPointerException with the stated message; the returned object is never a
   * wrapper.
   */
  public static SecuritySettingsInteractor provideEntry(SecuritySettingsModule instance,
      SecuritySettingsInteractorImpl delegate) {
    instance.provideInteractor(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    return (SecuritySettingsInteractor) delegate;
  }

  @Override
  public SecuritySettingsInteractor get() {
    return provideEntry(module, provider.get());
  }
}
