/*
 * Supplies AllTransactionNotificationsArgs that an AllTransactionsArgsProvider module builds from
 * an AllTransactionsActivity. get resolves the activity from activityProvider on each call and
 * delegates to the static provideArgs, which returns the module's result after a null check. It
 * follows the AllBonuses args factory but takes the transactions activity.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTransactionsModuleProvideArgsFactory implements Factory<AllTransactionNotificationsArgs> {
  private final AllTransactionsArgsProvider module;
  private final Provider<AllTransactionsActivity> activityProvider;

  public AllTransactionsModuleProvideArgsFactory(AllTransactionsArgsProvider module, Provider<AllTransactionsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static AllTransactionsModuleProvideArgsFactory create(AllTransactionsArgsProvider module, Provider<AllTransactionsActivity> activityProvider) {
    return new AllTransactionsModuleProvideArgsFactory(module, activityProvider);
  }

  public static AllTransactionNotificationsArgs provideArgs(AllTransactionsArgsProvider instance, AllTransactionsActivity activity) {
    // The args come straight from the module; a null result throws a NullPointerException with
    // this message instead of reaching consumers.
    return Preconditions.checkNotNull(instance.provideArgs(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AllTransactionNotificationsArgs get() {
    return provideArgs(module, activityProvider.get());
  }
}
