/*
 * Exposes an AllAccountsRouterImpl under the AllAccountsRouter type, using the module and a
 * provider for the implementation.
 */
package com.obdavex.presenters.accounts.allList;

import com.obdavex.presenters.accounts.allList.routing.AllAccountsRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllAccountsDelegateFactory implements Factory<AllAccountsRouter> {
  private final AllAccountsModule module;

  private final Provider<AllAccountsRouterImpl> delegate;

  public AllAccountsDelegateFactory(AllAccountsModule module,
      Provider<AllAccountsRouterImpl> delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static AllAccountsDelegateFactory create(AllAccountsModule module,
      Provider<AllAccountsRouterImpl> delegate) {
    return new AllAccountsDelegateFactory(module, delegate);
  }

  /**
   * The implementation is passed to the module's provideRouter first. The same object is then
   * null-checked and returned cast to AllAccountsRouter, so a null implementation fails with
   * NullPointerException only after the module call. The static form lets code that already holds
   * both objects skip the factory.
   */
  public static AllAccountsRouter provideDelegate(AllAccountsModule instance,
      AllAccountsRouterImpl delegate) {
    instance.provideRouter(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    return (AllAccountsRouter) delegate;
  }

  @Override
  public AllAccountsRouter get() {
    // The delegate provider is asked afresh on each get() call.
    return provideDelegate(module, delegate.get());
  }
}
