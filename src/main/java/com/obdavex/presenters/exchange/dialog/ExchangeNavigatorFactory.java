/*
 * Supplies com.obdavex.presenters.exchange.ExchangeArgs for the dialog by resolving the
 * ExchangeToDialogFragment and asking ExchangeToDialogModule.provideArguments to derive the
 * arguments from it. Unlike the fragment and router factories in this package, this one returns
 * the module's return value, not the argument passed in.
 */
package com.obdavex.presenters.exchange.dialog;

import com.obdavex.presenters.exchange.ExchangeArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeNavigatorFactory implements Factory<ExchangeArgs> {
  private final ExchangeToDialogModule module;

  private final Provider<ExchangeToDialogFragment> dialogProvider;

  public ExchangeNavigatorFactory(ExchangeToDialogModule module,
      Provider<ExchangeToDialogFragment> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public ExchangeArgs get() {
    return provideNavigator(module, dialogProvider.get());
  }

  public static ExchangeNavigatorFactory create(ExchangeToDialogModule module,
      Provider<ExchangeToDialogFragment> dialogProvider) {
    return new ExchangeNavigatorFactory(module, dialogProvider);
  }

  public static ExchangeArgs provideNavigator(ExchangeToDialogModule instance,
      ExchangeToDialogFragment dialog) {
    // A null from provideArguments fails here with NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(instance.provideArguments(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
