/*
 * Supplies an AccountManager by fetching a Context from the injected provider on each get() and
 * delegating to the module's provideAccountManager. The static provideAccountManager can also be
 * called directly with a module and Context, without a factory instance. It rejects a null result
 * with a NullPointerException carrying the fixed message.
 */
package com.obdavex.di.appmodule;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountManagerFactory implements Factory<AccountManager> {
  private final AppContextModule module;
  private final Provider<Context> contextProvider;

  public AccountManagerFactory(AppContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    // The Context is requested on every call, so it is whatever the provider returns at that
    // moment.
    return provideAccountManager(module, contextProvider.get());
  }

  public static AccountManagerFactory create(AppContextModule module,
      Provider<Context> contextProvider) {
    return new AccountManagerFactory(module, contextProvider);
  }

  public static AccountManager provideAccountManager(AppContextModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideAccountManager(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
