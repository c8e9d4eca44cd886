/*
 * Stateless factory shared through one static instance, returned by getInstance; each get call
 * builds a fresh SmartLoginStub, which needs no dependencies.
 */
package com.obdavex.domain.smartLogin;

import dagger.internal.Factory;

public final class SmartLoginStateFactory implements Factory<SmartLoginStub> {
  private static final SmartLoginStateFactory INSTANCE = new SmartLoginStateFactory();

  @Override
  public SmartLoginStub get() {
    return new SmartLoginStub();
  }

  public static SmartLoginStateFactory getInstance() {
    return INSTANCE;
  }
}
