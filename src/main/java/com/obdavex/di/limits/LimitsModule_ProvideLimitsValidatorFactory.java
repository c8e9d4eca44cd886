/*
 * Dagger factory that asks LimitsModule.provideLimitsValidator for a LimitsValidator2 on every get
 * and turns a null result into a NullPointerException. Because the module builds a validator per
 * call, each get yields a new LimitsValidator.
 */
package com.obdavex.di.limits;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LimitsModule_ProvideLimitsValidatorFactory implements Factory<LimitsValidator2> {
  private final LimitsModule module;

  public LimitsModule_ProvideLimitsValidatorFactory(LimitsModule module) {
    this.module = module;
  }

  @Override
  public LimitsValidator2 get() {
    return proxyProvideLimitsValidator(module);
  }

  public static LimitsModule_ProvideLimitsValidatorFactory create(LimitsModule module) {
    return new LimitsModule_ProvideLimitsValidatorFactory(module);
  }

  public static LimitsValidator2 proxyProvideLimitsValidator(LimitsModule instance) {
    return Preconditions.checkNotNull(instance.provideLimitsValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
