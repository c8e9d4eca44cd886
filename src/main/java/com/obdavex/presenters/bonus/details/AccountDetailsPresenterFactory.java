/*
 * Supplies the AccountStateFactory binding by returning the DefaultAccountStateFactory that its
 * provider yields, after passing it through the bindings module. get() fetches from the provider
 * and delegates to the static presenter method. Other code can call that method with its own
 * module and instance.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.presenters.accountDetails.presenter.AccountStateFactory;
import com.obdavex.presenters.accountDetails.presenter.DefaultAccountStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDetailsPresenterFactory implements Factory<AccountStateFactory> {
  private final BonusDetailsModule.AccountDetailsBindings module;

  private final Provider<DefaultAccountStateFactory> presenterProvider;

  public AccountDetailsPresenterFactory(BonusDetailsModule.AccountDetailsBindings module, Provider<DefaultAccountStateFactory> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static AccountDetailsPresenterFactory create(BonusDetailsModule.AccountDetailsBindings module, Provider<DefaultAccountStateFactory> presenterProvider) {  
    return new AccountDetailsPresenterFactory(module, presenterProvider);
  }

  public static AccountStateFactory presenter(BonusDetailsModule.AccountDetailsBindings module, DefaultAccountStateFactory stateFactory) {
    // The module's result is not used; the argument itself is checked and returned.
    module.presenter(stateFactory);
    // A null from the provider fails here with a NullPointerException carrying this message, so
    // callers never receive null.
    Preconditions.checkNotNull(stateFactory, "Cannot return null from a non-@Nullable @Provides method");
    return stateFactory;
  }

  @Override
  public AccountStateFactory get() {  
    return presenter(module, presenterProvider.get());
  }
}
