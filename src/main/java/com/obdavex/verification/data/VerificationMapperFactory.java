/*
 * Supplies the VerificationServiceMapper returned by the module's provideVerificationMapper method
 * and rejects a null result.
 */
package com.obdavex.verification.data;

import com.obdavex.services.verification.api.model.VerificationServiceMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationMapperFactory implements Factory<VerificationServiceMapper> {
  private final VerificationModule module;

  public VerificationMapperFactory(VerificationModule module) {
    this.module = module;
  }

  @Override public VerificationServiceMapper get() {
    return provideMapper(module);
  }

  public static VerificationMapperFactory create(VerificationModule module) {
    return new VerificationMapperFactory(module);
  }

  public static VerificationServiceMapper provideMapper(VerificationModule module) {
    // The module alone decides whether the same mapper is shared or a new one is created on each
    // call.
    return Preconditions.checkNotNull(module.provideVerificationMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
