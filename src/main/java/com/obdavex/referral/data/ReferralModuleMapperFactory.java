/*
 * Supplies a ReferralMapper by asking ReferralUnauthorizedModule for one on each get(). Its only
 * input is the module it was constructed with.
 */
package com.obdavex.referral.data;

import com.obdavex.services.referral.api.model.ReferralMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferralModuleMapperFactory implements Factory<ReferralMapper> {
  private final ReferralUnauthorizedModule module;

  public ReferralModuleMapperFactory(ReferralUnauthorizedModule module) {
    this.module = module;
  }

  @Override public ReferralMapper get() {
    return provideMapper(module);
  }

  public static ReferralModuleMapperFactory create(ReferralUnauthorizedModule module) {
    return new ReferralModuleMapperFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static ReferralMapper provideMapper(ReferralUnauthorizedModule instance) {
    return Preconditions.checkNotNull(instance.provideReferralMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
