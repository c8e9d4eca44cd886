/*
 * Supplies a SelfUpdateMapper by calling SelfUpdateModule.provideSelfUpdateMapper on each get().
 * The module held from construction is its only input.
 */
package com.obdavex.selfupdate.data;

import com.obdavex.services.selfUpdate.api.model.SelfUpdateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfUpdateModuleMapperFactory implements Factory<SelfUpdateMapper> {
  private final SelfUpdateModule module;

  public SelfUpdateModuleMapperFactory(SelfUpdateModule module) {
    this.module = module;
  }

  @Override public SelfUpdateMapper get() {
    return provideMapper(module);
  }

  public static SelfUpdateModuleMapperFactory create(SelfUpdateModule module) {
    return new SelfUpdateModuleMapperFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so a null mapper never leaves this
   * method.
   */
  public static SelfUpdateMapper provideMapper(SelfUpdateModule instance) {
    return Preconditions.checkNotNull(instance.provideSelfUpdateMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
