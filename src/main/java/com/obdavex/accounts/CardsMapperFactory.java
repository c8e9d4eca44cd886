/*
 * Supplies a CardsMapper from CardsApiModule.provideCardsMapper and turns a null from the module
 * into a NullPointerException. get() uses the stored module, and the static proxy makes the same
 * call on a module passed in; create and the constructor build the factory the same way.
 */
package com.obdavex.accounts;

import com.obdavex.services.accounts.api.model.CardsMapper;

import dagger.internal.Factory;

public final class CardsMapperFactory implements Factory<CardsMapper> {
  private final CardsApiModule module;

  public CardsMapperFactory(CardsApiModule module) {
    this.module = module;
  }

  public static CardsMapperFactory create(CardsApiModule module) {
    return new CardsMapperFactory(module);
  }

  @Override
  public CardsMapper get() {
    CardsMapper result = module.provideCardsMapper();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
  public static CardsMapper proxyProvideCardsMapper(CardsApiModule instance) {
    CardsMapper result = instance.provideCardsMapper();
    if (result == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
