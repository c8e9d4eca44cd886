package com.obdavex.di.appmodule;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountManagerFactory implements Factory<AccountManager> {
  public static AccountManager provideAccountManager(AppContextModule instance,
      Context context) {
    // Dagger's checkNotNull throws NullPointerException with this message if the module returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideAccountManager(context), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
