/*
 * Supplies a CardFormatMapper from CardsApiModule.provideCardFormatMapper and rejects a null
 * result with a NullPointerException. get() uses the module held since construction, while the
 * static proxy accepts any module instance. Instances of this factory are made with the public
 * constructor.
 */
package com.obdavex.accounts;

import com.obdavex.services.accounts.api.model.CardFormatMapper;

import dagger.internal.Factory;

public final class CardFormatMapperFactory implements Factory<CardFormatMapper> {
  private final CardsApiModule module;

  public CardFormatMapperFactory(CardsApiModule module) {
    this.module = module;
  }

  @Override
  public CardFormatMapper get() {
    CardFormatMapper result = module.provideCardFormatMapper();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
  /**
   * Same check as get(), for callers that hold the module themselves.
   */
  public static CardFormatMapper proxyProvideCardFormatMapper(CardsApiModule instance) {
    CardFormatMapper result = instance.provideCardFormatMapper();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
