package com.obdavex.discount.data;

import com.obdavex.services.discount.api.model.DiscountMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the DiscountMapper built by DiscountModule.provideDiscountMapper, which needs nothing
 * beyond the stored module.
 */
public final class DiscountMapperFactory implements Factory<DiscountMapper> {
  private final DiscountModule module;

  public DiscountMapperFactory(DiscountModule module) {
    this.module = module;
  }

  public static DiscountMapperFactory create(DiscountModule module) {
    return new DiscountMapperFactory(module);
  }

  public static DiscountMapper provideDiscountMapper(DiscountModule instance) {
    // A null mapper makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDiscountMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DiscountMapper get() {
    return provideDiscountMapper(module);
  }
}
