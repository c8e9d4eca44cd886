/*
 * Supplies the ManageAccountsRouterContract for the manage-accounts screen. get() resolves a
 * ManageAccountsRouterWrapper, passes it to ManageAccountsModule.provideRouter, checks it for null
 * and returns the same wrapper cast to the contract. The module is held as a plain field, so all
 * calls share one module instance.
 */
package com.obdavex.presenters.accounts.manage;

import com.obdavex.presenters.accounts.manage.router.ManageAccountsRouterWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageAccountsFlowFactory implements Factory<ManageAccountsRouterContract> {
  private final ManageAccountsModule module;

  private final Provider<ManageAccountsRouterWrapper> flowProvider;

  public ManageAccountsFlowFactory(ManageAccountsModule module,
      Provider<ManageAccountsRouterWrapper> flowProvider) {
    this.module = module;
    this.flowProvider = flowProvider;
  }

  public static ManageAccountsFlowFactory create(ManageAccountsModule module,
      Provider<ManageAccountsRouterWrapper> flowProvider) {
    return new ManageAccountsFlowFactory(module, flowProvider);
  }

  public static ManageAccountsRouterContract provideFlow(ManageAccountsModule module,
      ManageAccountsRouterWrapper flow) {
    module.provideRouter(flow);
    Preconditions.checkNotNull(flow, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if the wrapper does not implement ManageAccountsRouterContract.
    return (ManageAccountsRouterContract) flow;
  }

  @Override
  public ManageAccountsRouterContract get() {
    return provideFlow(module, flowProvider.get());
  }
}
