/*
 * Exposes the AllTransactionsFragment as a NotificationListFragment binding. The factory holds an
 * AllTransactionNotificationsBaseModule and a view provider. get pulls the fragment and forwards
 * it to the static provideNotificationsListView, which lets the module's provideListView see the
 * view and then returns the same fragment, cast.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.presenters.notifications.list.common.view.delegate.NotificationListFragment;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTransactionsListModuleProvideNotificationsListViewFactory implements Factory<NotificationListFragment> {
  private final AllTransactionNotificationsBaseModule module;
  private final Provider<AllTransactionsFragment> viewProvider;

  public AllTransactionsListModuleProvideNotificationsListViewFactory(AllTransactionNotificationsBaseModule module, Provider<AllTransactionsFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static AllTransactionsListModuleProvideNotificationsListViewFactory create(AllTransactionNotificationsBaseModule module, Provider<AllTransactionsFragment> viewProvider) {
    return new AllTransactionsListModuleProvideNotificationsListViewFactory(module, viewProvider);
  }

  public static NotificationListFragment provideNotificationsListView(AllTransactionNotificationsBaseModule instance, AllTransactionsFragment view) {
    // This call runs ahead of the null check, so the module also receives a null view, and its
    // return value is discarded.
    instance.provideListView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    // A fragment that does not extend NotificationListFragment fails here with a
    // ClassCastException.
    return (NotificationListFragment) view;
  }

  @Override
  public NotificationListFragment get() {
    return provideNotificationsListView(module, viewProvider.get());
  }
}
