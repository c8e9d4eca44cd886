/*
 * Supplies the AccountsNavigator for the accounts list. get() resolves an AccountsRouterImpl,
 * passes it to AccountsModule.provideRouter, rejects null and returns that same object typed as
 * the navigator. The navigator and the router implementation are therefore one object per call.
 */
package com.obdavex.presenters.accounts.list;

import com.obdavex.presenters.accounts.list.flows.AccountsRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModuleFlowFactory implements Factory<AccountsNavigator> {
  private final AccountsModule module;

  private final Provider<AccountsRouterImpl> flowProvider;

  public ListModuleFlowFactory(AccountsModule module, Provider<AccountsRouterImpl> flowProvider) {
    this.module = module;
    this.flowProvider = flowProvider;
  }

  public static ListModuleFlowFactory create(AccountsModule module,
      Provider<AccountsRouterImpl> flowProvider) {
    return new ListModuleFlowFactory(module, flowProvider);
  }

  public static AccountsNavigator provideFlow(AccountsModule module, AccountsRouterImpl flow) {
    module.provideRouter(flow);
    // On null, Preconditions throws NullPointerException carrying this message, and provideRouter
    // has already been called with null by then.
    Preconditions.checkNotNull(flow, "Cannot return null from a non-@Nullable @Provides method");
    return (AccountsNavigator) flow;
  }

  @Override
  public AccountsNavigator get() {
    return provideFlow(module, flowProvider.get());
  }
}
