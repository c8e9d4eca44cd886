/*
 * Exposes ResetFacadeImpl under the ResetFacade type. get() resolves the implementation and passes
 * it, with the ResetFacadeProvider module, through provideSettings.
 */
package com.obdavex.reset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModuleFactory implements Factory<ResetFacade> {
  private final ResetFacadeProvider module;

  private final Provider<ResetFacadeImpl> resetFacadeImpl;

  public SettingsModuleFactory(
      ResetFacadeProvider module,
      Provider<ResetFacadeImpl> resetFacadeImpl) {
    this.module = module;
    this.resetFacadeImpl = resetFacadeImpl;
  }

  public static SettingsModuleFactory create(
      ResetFacadeProvider module,
      Provider<ResetFacadeImpl> resetFacadeImpl) {
    return new SettingsModuleFactory(module, resetFacadeImpl);
  }

  /**
   * provideResetFacade is called on the module, yet the method returns its resetFacadeImpl
   * argument after checkNotNull. That call throws a NullPointerException with the message below if
   * the argument is null, so callers get back the very object they supplied.
   */
  public static ResetFacade provideSettings(
      ResetFacadeProvider instance, ResetFacadeImpl resetFacadeImpl) {
    instance.provideResetFacade(resetFacadeImpl);
    return Preconditions.checkNotNull(
        resetFacadeImpl, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResetFacade get() {
    return provideSettings(module, resetFacadeImpl.get());
  }

}
