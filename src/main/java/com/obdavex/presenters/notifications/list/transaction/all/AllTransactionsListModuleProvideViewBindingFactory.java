/*
 * Exposes a NotificationViewHolderFactory as the ItemViewFactory binding for the all-transactions
 * list. get takes the holder factory from viewProvider and calls the static provideViewBinding
 * with the AllTransactionNotificationsBaseModule. That method passes the holder factory to the
 * module's provideViewFactory and returns the same object cast to ItemViewFactory.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.presenters.notifications.list.common.view.delegate.ItemViewFactory;
import com.obdavex.presenters.notifications.list.transaction.all.view.holder.NotificationViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTransactionsListModuleProvideViewBindingFactory implements Factory<ItemViewFactory> {
  private final AllTransactionNotificationsBaseModule module;
  private final Provider<NotificationViewHolderFactory> viewProvider;

  public AllTransactionsListModuleProvideViewBindingFactory(AllTransactionNotificationsBaseModule module, Provider<NotificationViewHolderFactory> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static AllTransactionsListModuleProvideViewBindingFactory create(AllTransactionNotificationsBaseModule module, Provider<NotificationViewHolderFactory> viewProvider) {
    return new AllTransactionsListModuleProvideViewBindingFactory(module, viewProvider);
  }

  public static ItemViewFactory provideViewBinding(AllTransactionNotificationsBaseModule instance, NotificationViewHolderFactory viewFactory) {
    // Only the effect of this call matters, because the module's return value is ignored. A null
    // holder factory reaches the module before the check below throws.
    instance.provideViewFactory(viewFactory);
    Preconditions.checkNotNull(viewFactory, "Cannot return null from a non-@Nullable @Provides method");
    return (ItemViewFactory) viewFactory;
  }

  @Override
  public ItemViewFactory get() {
    return provideViewBinding(module, viewProvider.get());
  }
}
