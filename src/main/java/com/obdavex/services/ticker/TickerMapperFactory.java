/*
 * Provides a TickerMapper by asking the ticker module for one on each call, with no other
 * dependencies.
 */
package com.obdavex.services.ticker;

import com.obdavex.services.ticker.api.model.TickerMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TickerMapperFactory implements Factory<TickerMapper> {
  private final TickerModule module;

  public TickerMapperFactory(TickerModule module) {  
    this.module = module;
  }

  @Override
  public TickerMapper get() {  
    return proxyProvideTickerMapper(module);
  }

  public static TickerMapperFactory create(TickerModule module) {  
    return new TickerMapperFactory(module);
  }

  /**
   * Rejects a null mapper from the module with a NullPointerException, so injected mappers are
   * never null.
   */
  public static TickerMapper proxyProvideTickerMapper(TickerModule instance) {  
    TickerMapper mapper = instance.provideTickerMapper();
    Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
    return mapper;
  }
}
