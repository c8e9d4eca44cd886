/*
 * Exposes a NotificationViewHolderFactory as the ItemViewFactory binding through the
 * AllTransactionNotificationsModule. get resolves the holder factory from viewProvider on every
 * call and passes it to the static provideViewBinding. That method gives it to the module's
 * provideViewFactory, checks it for null and returns the same object cast to ItemViewFactory.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.presenters.notifications.list.common.view.delegate.ItemViewFactory;
import com.obdavex.presenters.notifications.list.transaction.all.view.holder.NotificationViewHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTransactionsModuleProvideViewBindingFactory implements Factory<ItemViewFactory> {
  private final AllTransactionNotificationsModule module;
  private final Provider<NotificationViewHolderFactory> viewProvider;

  public AllTransactionsModuleProvideViewBindingFactory(AllTransactionNotificationsModule module, Provider<NotificationViewHolderFactory> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static AllTransactionsModuleProvideViewBindingFactory create(AllTransactionNotificationsModule module, Provider<NotificationViewHolderFactory> viewProvider) {
    return new AllTransactionsModuleProvideViewBindingFactory(module, viewProvider);
  }

  public static ItemViewFactory provideViewBinding(AllTransactionNotificationsModule instance, NotificationViewHolderFactory viewFactory) {
    // Only the effect of this call counts, because the module's return value is dropped. A null
    // factory reaches the module before the check below.
    instance.provideViewFactory(viewFactory);
    Preconditions.checkNotNull(viewFactory, "Cannot return null from a non-@Nullable @Provides method");
    return (ItemViewFactory) viewFactory;
  }

  @Override
  public ItemViewFactory get() {
    return provideViewBinding(module, viewProvider.get());
  }
}
