/*
 * Supplies a SmartLoginService backed by a SmartLoginProxy. get resolves the proxy from its
 * provider and hands it, with the module, to the static provideSmartLogin, which can also be
 * called directly with a module and a proxy.
 */
package com.obdavex.domain.smartLogin;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartLoginProvidesFactory implements Factory<SmartLoginService> {
  private final SmartLoginModule module;

  private final Provider<SmartLoginProxy> loginProvider;

  public SmartLoginProvidesFactory(
      SmartLoginModule module, Provider<SmartLoginProxy> loginProvider) {
    this.module = module;
    this.loginProvider = loginProvider;
  }

  @Override
  public SmartLoginService get() {
    return provideSmartLogin(module, loginProvider.get());
  }

  public static SmartLoginService provideSmartLogin(
    SmartLoginModule instance, SmartLoginProxy loginProxy) {
    // The provided instance is the argument itself; the module call's result is not used.
    instance.provideSmartLogin(loginProxy);
    // The null check comes after the module call, so a null proxy is still passed to
    // provideSmartLogin on the module before this NullPointerException is thrown.
    if (loginProxy == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return loginProxy;
  }

  public static SmartLoginProvidesFactory create(
      SmartLoginModule module, Provider<SmartLoginProxy> loginProvider) {
    return new SmartLoginProvidesFactory(module, loginProvider);
  }
}
