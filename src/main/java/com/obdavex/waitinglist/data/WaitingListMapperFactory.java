/*
 * Supplies the WaitingListMapper returned by the module's provideWaitingListMapper method and
 * rejects a null result.
 */
package com.obdavex.waitinglist.data;

import com.obdavex.services.waitingList.api.model.WaitingListMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WaitingListMapperFactory implements Factory<WaitingListMapper> {
  private final WaitingListModule module;

  public WaitingListMapperFactory(WaitingListModule module) {
    this.module = module;
  }

  @Override public WaitingListMapper get() {
    return provideMapper(module);
  }

  public static WaitingListMapperFactory create(WaitingListModule module) {
    return new WaitingListMapperFactory(module);
  }

  public static WaitingListMapper provideMapper(WaitingListModule module) {
    // Nothing is cached here, so each call reflects what the module returns at that moment.
    return Preconditions.checkNotNull(module.provideWaitingListMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
