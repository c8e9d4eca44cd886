/*
 * Provides the TwoFactorDisableRouter binding by taking a DisableTwoFactorRouter from its
 * provider, letting TwoFactorDisableModule.provideRouter see it, then null-checking it and
 * returning that same instance cast to the router interface; NavigationPresenterFactory builds the
 * DisableTwoFactorRouter type consumed here.
 */
package com.obdavex.presenters.twoFactor.disable;

import com.obdavex.presenters.twoFactor.disable.routing.DisableTwoFactorRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisablePresenterModuleFactory implements Factory<TwoFactorDisableRouter> {
  private final TwoFactorDisableModule module;

  private final Provider<DisableTwoFactorRouter> provider;

  public DisablePresenterModuleFactory(TwoFactorDisableModule module,
      Provider<DisableTwoFactorRouter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DisablePresenterModuleFactory create(TwoFactorDisableModule module,
      Provider<DisableTwoFactorRouter> provider) {
    return new DisablePresenterModuleFactory(module, provider);
  }

  /**
   * The parameter named presenter is a router; the module call's return value is dropped, so only
   * the argument's nullness decides between returning and throwing.
   */
  public static TwoFactorDisableRouter providePresenter(TwoFactorDisableModule instance, DisableTwoFactorRouter presenter) {
    instance.provideRouter(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (TwoFactorDisableRouter) presenter;
  }

  @Override
  public TwoFactorDisableRouter get() {
    return providePresenter(module, provider.get());
  }
}
