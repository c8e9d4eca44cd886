/*
 * Supplies the IdentityCheckMapper returned by the module's provideIdentityCheckMapper method and
 * rejects a null result.
 */
package com.obdavex.identitycheck.data;

import com.obdavex.services.verification.identityCheck.api.model.IdentityCheckMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentityCheckMapperFactory implements Factory<IdentityCheckMapper> {
  private final IdentityCheckModule module;

  public IdentityCheckMapperFactory(IdentityCheckModule module) {
    this.module = module;
  }

  @Override public IdentityCheckMapper get() {
    return provideMapper(module);
  }

  public static IdentityCheckMapperFactory create(IdentityCheckModule module) {
    return new IdentityCheckMapperFactory(module);
  }

  /**
   * There are no inputs beyond the module, so the result depends entirely on what
   * provideIdentityCheckMapper returns on that call.
   */
  public static IdentityCheckMapper provideMapper(IdentityCheckModule module) {
    return Preconditions.checkNotNull(module.provideIdentityCheckMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
