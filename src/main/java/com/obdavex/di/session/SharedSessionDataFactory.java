/*
 * Stateless singleton factory whose get() builds a new BlockExplorer on every call. getInstance
 * returns the one shared factory, not a shared BlockExplorer.
 */
package com.obdavex.di.session;

import dagger.internal.Factory;

public final class SharedSessionDataFactory implements Factory<BlockExplorer> {
  private static final SharedSessionDataFactory INSTANCE = new SharedSessionDataFactory();

  @Override 
  public BlockExplorer get() {  
    return new BlockExplorer();
}

  public static SharedSessionDataFactory getInstance() {
    return INSTANCE;
  }
}
