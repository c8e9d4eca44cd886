/*
 * Supplies a NotificationSingleTransformer for the all-transactions list by handing
 * AllTransactionNotificationsArgs to the provideDataSource method of the
 * AllTransactionNotificationsBaseModule. The static providePresenterBinding can be called directly
 * when the module and the args are already at hand.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.presenters.accounts.changes.NotificationSingleTransformer;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTransactionsListModuleProvidePresenterBindingFactory implements Factory<NotificationSingleTransformer> {
  private final AllTransactionNotificationsBaseModule module;
  /**
   * Supplies the AllTransactionNotificationsArgs passed to the module; it is resolved again on
   * each get call.
   */
  private final Provider<AllTransactionNotificationsArgs> presenterProvider;

  public AllTransactionsListModuleProvidePresenterBindingFactory(AllTransactionNotificationsBaseModule module, Provider<AllTransactionNotificationsArgs> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static AllTransactionsListModuleProvidePresenterBindingFactory create(AllTransactionNotificationsBaseModule module, Provider<AllTransactionNotificationsArgs> presenterProvider) {
    return new AllTransactionsListModuleProvidePresenterBindingFactory(module, presenterProvider);
  }

  public static NotificationSingleTransformer providePresenterBinding(AllTransactionNotificationsBaseModule instance, AllTransactionNotificationsArgs args) {
    // Here the module's return value is itself the result. A null from provideDataSource raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDataSource(args), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NotificationSingleTransformer get() {
    return providePresenterBinding(module, presenterProvider.get());
  }
}
