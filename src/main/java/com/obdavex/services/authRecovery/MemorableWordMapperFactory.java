/*
 * Supplies a MemorableWordMapper from the module's argument-free provideMemorableWordMapper, so
 * this factory depends on nothing but the module instance.
 */
package com.obdavex.services.authRecovery;

import com.obdavex.services.authRecovery.api.model.MemorableWordMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemorableWordMapperFactory implements Factory<MemorableWordMapper> {
  private final AuthRecoveryModule module;

  public MemorableWordMapperFactory(AuthRecoveryModule module) {
    this.module = module;
  }

  public static MemorableWordMapperFactory create(AuthRecoveryModule module) {
    return new MemorableWordMapperFactory(module);
  }

  public static MemorableWordMapper provideMemorableWordMapper(AuthRecoveryModule instance) {
    // The module is asked again on each get call. A null result throws a NullPointerException with
    // this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideMemorableWordMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MemorableWordMapper get() {
    return provideMemorableWordMapper(module);
  }
}
