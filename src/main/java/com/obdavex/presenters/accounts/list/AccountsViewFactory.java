/*
 * Supplies the accounts screen's AccountsContract.View. get() resolves the AccountsFragment,
 * passes it to AccountsModule.provideView for its side effects, checks that it is not null and
 * returns the same fragment cast to the view contract.
 */
package com.obdavex.presenters.accounts.list;

import com.obdavex.presenters.accounts.list.viewinjection.AccountsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountsViewFactory implements Factory<AccountsContract.View> {
  private final AccountsModule module;

  private final Provider<AccountsFragment> viewProvider;

  public AccountsViewFactory(AccountsModule module, Provider<AccountsFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static AccountsViewFactory create(AccountsModule module,
      Provider<AccountsFragment> viewProvider) {
    return new AccountsViewFactory(module, viewProvider);
  }

  public static AccountsContract.View provideContractView(AccountsModule module,
      AccountsFragment view) {
    module.provideView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws ClassCastException at runtime if AccountsFragment does not implement
    // AccountsContract.View.
    return (AccountsContract.View) view;
  }

  @Override
  public AccountsContract.View get() {
    return provideContractView(module, viewProvider.get());
  }
}
