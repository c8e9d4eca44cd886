/*
 * Supplies the NotificationSingleTransformer data source for all-transaction notifications from
 * two inputs: the screen's AllTransactionNotificationsArgs and an AccountsUseCase. get resolves
 * both providers on each call, args first. It passes them with the
 * AllTransactionNotificationsModule to the static provideDataSource, which returns whatever the
 * module's provideDataSource builds. Unlike the base-module variant, this one also needs the
 * accounts use case.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.domain.accounts.AccountsUseCase;
import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTransactionsModuleProvideDataSourceFactory implements Factory<NotificationSingleTransformer> {
  private final AllTransactionNotificationsModule module;
  /**
   * Yields the AllTransactionNotificationsArgs, which are resolved on each get call.
   */
  private final Provider<AllTransactionNotificationsArgs> presenterProvider;
  private final Provider<AccountsUseCase> accountsUseCaseProvider;

  public AllTransactionsModuleProvideDataSourceFactory(AllTransactionNotificationsModule module, Provider<AllTransactionNotificationsArgs> presenterProvider, Provider<AccountsUseCase> accountsUseCaseProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.accountsUseCaseProvider = accountsUseCaseProvider;
  }

  public static AllTransactionsModuleProvideDataSourceFactory create(AllTransactionNotificationsModule module, Provider<AllTransactionNotificationsArgs> presenterProvider, Provider<AccountsUseCase> accountsUseCaseProvider) {
    return new AllTransactionsModuleProvideDataSourceFactory(module, presenterProvider, accountsUseCaseProvider);
  }

  public static NotificationSingleTransformer provideDataSource(AllTransactionNotificationsModule instance, AllTransactionNotificationsArgs args, AccountsUseCase auc) {
    // The module's object is returned as it is once checked; null raises a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideDataSource(args, auc), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationSingleTransformer get() {
    return provideDataSource(module, presenterProvider.get(), accountsUseCaseProvider.get());
  }
}
