/*
 * Supplies AllTransactionNotificationsArgs by asking an AllBonusesArgsProvider module to build
 * them from an AllBonusesActivity. The factory keeps the module and an activity provider. get
 * resolves the activity at call time and delegates to the static provideAllTransactionsPresenter,
 * which callers can also use directly when they already hold both objects.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllBonusesActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllBonusesModuleProvideAllTransactionsPresenterFactory implements Factory<AllTransactionNotificationsArgs> {
  private final AllBonusesArgsProvider module;
  private final Provider<AllBonusesActivity> activityProvider;

  public AllBonusesModuleProvideAllTransactionsPresenterFactory(AllBonusesArgsProvider module, Provider<AllBonusesActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static AllBonusesModuleProvideAllTransactionsPresenterFactory create(AllBonusesArgsProvider module, Provider<AllBonusesActivity> activityProvider) {
    return new AllBonusesModuleProvideAllTransactionsPresenterFactory(module, activityProvider);
  }

  public static AllTransactionNotificationsArgs provideAllTransactionsPresenter(AllBonusesArgsProvider instance, AllBonusesActivity activity) {
    // A null result from provideArgs is rejected here with a NullPointerException carrying this
    // message, so consumers never receive null args.
    return Preconditions.checkNotNull(instance.provideArgs(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AllTransactionNotificationsArgs get() {
    return provideAllTransactionsPresenter(module, activityProvider.get());
  }
}
