/*
 * Exposes a SelfUpdateServiceImpl as the SelfUpdateGateway binding. get() takes the implementation
 * from its provider, and provideService() returns that same object after passing it to
 * SelfUpdateModule.
 */
package com.obdavex.selfupdate.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfUpdateServiceFactory implements Factory<SelfUpdateGateway> {
  private final SelfUpdateModule module;
  private final Provider<SelfUpdateServiceImpl> interactorProvider;

  public SelfUpdateServiceFactory(SelfUpdateModule module, Provider<SelfUpdateServiceImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override public SelfUpdateGateway get() {
    return provideService(module, interactorProvider.get());
  }

  public static SelfUpdateServiceFactory create(SelfUpdateModule module,
      Provider<SelfUpdateServiceImpl> interactorProvider) {
    return new SelfUpdateServiceFactory(module, interactorProvider);
  }

  /**
   * The gateway callers receive is the interactor argument itself, with nothing wrapped. A null
   * interactor throws NullPointerException with the given message.
   */
  public static SelfUpdateGateway provideService(SelfUpdateModule instance,
      SelfUpdateServiceImpl interactor) {
    // The module binds the implementation itself as the gateway.
    instance.provideSelfUpdateGateway(interactor);
    return Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
  }
}
