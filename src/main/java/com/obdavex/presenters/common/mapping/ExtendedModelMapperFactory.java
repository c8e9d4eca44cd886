/*
 * Dagger factory that gets an ExtendedModelMapper from MappingModule.createMapper on each get and
 * refuses to return null.
 */
package com.obdavex.presenters.common.mapping;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtendedModelMapperFactory implements Factory<ExtendedModelMapper> {
  private final MappingModule module;

  public ExtendedModelMapperFactory(MappingModule module) {
    this.module = module;
  }

  public static ExtendedModelMapperFactory create(MappingModule module) {
    return new ExtendedModelMapperFactory(module);
  }

  public static ExtendedModelMapper provideExtendedModelMapper(MappingModule instance) {
    ExtendedModelMapper instanc = instance.createMapper();
    // Throws NullPointerException with this message if createMapper returns null, so callers never
    // get a null mapper.
    Preconditions.checkNotNull(instanc, "Cannot return null from a non-@Nullable @Provides method");
    return instanc;
  }

  @Override
  public ExtendedModelMapper get() {
    return provideExtendedModelMapper(module);
  }
}
