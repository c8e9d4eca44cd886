/*
 * Exposes the AuthRecoveryServiceImpl its provider yields as the AuthRecoveryService binding. A
 * fresh value is requested from that provider on each get call.
 */
package com.obdavex.services.authRecovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRecoveryServiceFactory implements Factory<AuthRecoveryService> {
  private final AuthRecoveryModule module;
  private final Provider<AuthRecoveryServiceImpl> service;

  public AuthRecoveryServiceFactory(AuthRecoveryModule module, Provider<AuthRecoveryServiceImpl> service) {
    this.module = module;
    this.service = service;
  }

  public static AuthRecoveryServiceFactory create(AuthRecoveryModule module, Provider<AuthRecoveryServiceImpl> service) {
    return new AuthRecoveryServiceFactory(module, service);
  }

  /**
   * authRecoveryService is called, but its result never reaches the binding. Only the
   * injected AuthRecoveryServiceImpl is returned, after a null check.
   */
  public static AuthRecoveryService provideAuthRecoveryService(AuthRecoveryModule instance, AuthRecoveryServiceImpl service) {
    instance.authRecoveryService(service);
    // A null from the provider throws a NullPointerException with this message rather than being
    // bound.
    return Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthRecoveryService get() {
    // Each call returns whatever the provider gives. Any reuse of instances comes from how that
    // provider is scoped, not from this factory.
    return provideAuthRecoveryService(module, service.get());
  }
}
