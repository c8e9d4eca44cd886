/*
 * Supplies the module's currentTimeMillis value as a Long, read again on every get().
 */
package com.obdavex.di.appmodule;

import dagger.internal.Factory;

public final class LongFactory implements Factory<Long> {
  private final AppContextModule module;

  public LongFactory(AppContextModule module) {  

    this.module = module;
  }

  @Override 
  public Long get() {  
    // The primitive long from provideLong is autoboxed here, so no null check is needed.
    return provideLong(module);
  }

  public static LongFactory create(AppContextModule module) {
    return new LongFactory(module);
  }

  public static long provideLong(AppContextModule instance) {  
    return instance.currentTimeMillis();
  }
}
