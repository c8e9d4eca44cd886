/*
 * Supplies the TwoFactorRouter binding: get pulls a TwoFactorRouterImpl from its provider and
 * passes it, with the TwoFactorCodeModule, to providePresenter, which shows it to the module,
 * rejects null and hands back the same object typed as the router interface.
 */
package com.obdavex.presenters.twoFactor.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModuleFactory implements Factory<TwoFactorRouter> {
  private final TwoFactorCodeModule module;

  private final Provider<TwoFactorRouterImpl> presenterProvider;

  public CommonModuleFactory(TwoFactorCodeModule module,
      Provider<TwoFactorRouterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static CommonModuleFactory create(TwoFactorCodeModule module,
      Provider<TwoFactorRouterImpl> presenterProvider) {
    return new CommonModuleFactory(module, presenterProvider);
  }

  /**
   * The module's provideRouter result is discarded and the returned value is always the argument
   * itself; a null argument still reaches the module before the check throws a
   * NullPointerException.
   */
  public static TwoFactorRouter providePresenter(TwoFactorCodeModule instance, TwoFactorRouterImpl presenter) {
    instance.provideRouter(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (TwoFactorRouter) presenter;
  }

  @Override
  public TwoFactorRouter get() {
    return providePresenter(module, presenterProvider.get());
  }
}
