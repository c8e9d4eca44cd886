/*
 * Exposes the AllTransactionsFragment as a NotificationListFragment through the
 * AllTransactionNotificationsModule. get pulls the fragment from viewProvider and calls the static
 * provideNotificationsListView. That method lets the module's provideListView see the fragment,
 * null-checks it and returns the same fragment cast to NotificationListFragment.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.presenters.notifications.list.common.view.delegate.NotificationListFragment;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTransactionsModuleProvideNotificationsListViewFactory implements Factory<NotificationListFragment> {
  private final AllTransactionNotificationsModule module;
  private final Provider<AllTransactionsFragment> viewProvider;

  public AllTransactionsModuleProvideNotificationsListViewFactory(AllTransactionNotificationsModule module, Provider<AllTransactionsFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static AllTransactionsModuleProvideNotificationsListViewFactory create(AllTransactionNotificationsModule module, Provider<AllTransactionsFragment> viewProvider) {
    return new AllTransactionsModuleProvideNotificationsListViewFactory(module, viewProvider);
  }

  public static NotificationListFragment provideNotificationsListView(AllTransactionNotificationsModule instance, AllTransactionsFragment view) {
    // This call comes before the null check and its return value is dropped, so the module also
    // gets a null view if the provider returns one.
    instance.provideListView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    // The cast throws a ClassCastException if the fragment is not a NotificationListFragment.
    return (NotificationListFragment) view;
  }

  @Override
  public NotificationListFragment get() {
    return provideNotificationsListView(module, viewProvider.get());
  }
}
