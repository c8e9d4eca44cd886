/*
 * Binds the disable presenter as the shared TwoFactorCodePresenter: get obtains a
 * TwoFactorDisablePresenter and hands it, with the module, to provideCommonPresenter, which calls
 * the module method of the same name, then null-checks the input and returns it cast to
 * TwoFactorCodePresenter, the type TwoFactorMembersInjector puts into the code-entry fragment.
 */
package com.obdavex.presenters.twoFactor.disable;

import com.obdavex.presenters.twoFactor.common.TwoFactorCodePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisableCommonPresenterFactory implements Factory<TwoFactorCodePresenter> {
  private final TwoFactorDisableModule module;

  private final Provider<TwoFactorDisablePresenter> provider;

  public DisableCommonPresenterFactory(TwoFactorDisableModule module,
      Provider<TwoFactorDisablePresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DisableCommonPresenterFactory create(TwoFactorDisableModule module,
      Provider<TwoFactorDisablePresenter> provider) {
    return new DisableCommonPresenterFactory(module, provider);
  }

  /**
   * The cast throws ClassCastException at runtime if the disable presenter object does not also
   * implement TwoFactorCodePresenter.
   */
  public static TwoFactorCodePresenter provideCommonPresenter(TwoFactorDisableModule instance, TwoFactorDisablePresenter presenter) {
    instance.provideCommonPresenter(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (TwoFactorCodePresenter) presenter;
  }

  @Override
  public TwoFactorCodePresenter get() {
    return provideCommonPresenter(module, provider.get());
  }
}
