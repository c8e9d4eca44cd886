/*
 * Supplies a ReferrerMapper by calling ReferralModule.provideReferrerMapper on each get(). It has
 * no dependency beyond the module given at construction.
 */
package com.obdavex.referral.data;

import com.obdavex.services.referral.api.model.ReferrerMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferrerModuleMapperFactory implements Factory<ReferrerMapper> {
  private final ReferralModule module;

  public ReferrerModuleMapperFactory(ReferralModule module) {
    this.module = module;
  }

  @Override public ReferrerMapper get() {
    return provideMapper(module);
  }

  public static ReferrerModuleMapperFactory create(ReferralModule module) {
    return new ReferrerModuleMapperFactory(module);
  }

  /**
   * A null mapper from the module becomes a NullPointerException carrying the given message.
   */
  public static ReferrerMapper provideMapper(ReferralModule instance) {
    return Preconditions.checkNotNull(instance.provideReferrerMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
