/*
 * Supplies the IdentityCheckService binding by reusing the IdentityCheckDelegatingService instance
 * from its provider. The module's provideService is called only for its side of the binding. The
 * object returned is the provider's own instance, null-checked and cast to the service interface.
 */
package com.obdavex.identitycheck.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentityCheckRouterFactory implements Factory<IdentityCheckService> {
  private final IdentityCheckModule module;

  private final Provider<IdentityCheckDelegatingService> presenterProvider;

  public IdentityCheckRouterFactory(IdentityCheckModule module,
      Provider<IdentityCheckDelegatingService> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override public IdentityCheckService get() {
    // The provider is read once per call, and that same object flows through provideRouter
    // unchanged.
    return provideRouter(module, presenterProvider.get());
  }

  public static IdentityCheckRouterFactory create(IdentityCheckModule module,
      Provider<IdentityCheckDelegatingService> presenterProvider) {
    return new IdentityCheckRouterFactory(module, presenterProvider);
  }

  public static IdentityCheckService provideRouter(IdentityCheckModule module,
      IdentityCheckDelegatingService presenter) {
    // The module call binds the implementation; the instance passed in is what gets returned.
    module.provideService(presenter);
    // This checks the argument rather than the module's result. A null presenter therefore still
    // reaches module.provideService before this throws.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The cast is checked at run time and succeeds only when the delegating service object also
    // implements IdentityCheckService.
    return (IdentityCheckService) presenter;
  }
}
