/*
 * Creates a DefaultAccountStateFactory for injection. Each get() call reads the Context provider
 * and passes that Context to a new instance, while the factory itself keeps only the provider.
 */
package com.obdavex.presenters.accountDetails.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsHelperFactory implements Factory<DefaultAccountStateFactory> {
  private final Provider<Context> context;

  public AccountDetailsHelperFactory(Provider<Context> context) {
    this.context = context;
  }

  public static AccountDetailsHelperFactory create(Provider<Context> context) {
    return new AccountDetailsHelperFactory(context);
  }

  @Override
  public DefaultAccountStateFactory get() {
    return new DefaultAccountStateFactory(context.get());
  }
}
