/*
 * Exposes an AccountDetailsRouterImpl as the AccountDetailsNavigation binding. get() pulls the
 * router from its provider and passes it to the static presenter method. That method calls the
 * module and then returns the same router after a null check.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.presenters.accountDetails.AccountDetailsNavigation;
import com.obdavex.presenters.accountDetails.model.AccountDetailsRouterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDetailsProvidesFactory implements Factory<AccountDetailsNavigation> {
  private final BonusDetailsModule.AccountDetailsBindings module;

  private final Provider<AccountDetailsRouterImpl> presenterProvider;

  public AccountDetailsProvidesFactory(BonusDetailsModule.AccountDetailsBindings module, Provider<AccountDetailsRouterImpl> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static AccountDetailsProvidesFactory create(BonusDetailsModule.AccountDetailsBindings module, Provider<AccountDetailsRouterImpl> presenterProvider) {  
    return new AccountDetailsProvidesFactory(module, presenterProvider);
  }

  public static AccountDetailsNavigation presenter(BonusDetailsModule.AccountDetailsBindings module, AccountDetailsRouterImpl router) {
    // The module's result is not used; the argument itself is checked and returned.
    module.presenter(router);
    // A null router throws NullPointerException with this message instead of being returned.
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    return router;
  }

  @Override
  public AccountDetailsNavigation get() {  
    // The provider is called on every get(), so the binding is only as shared as the provider
    // behind it.
    return presenter(module, presenterProvider.get());
  }
}
