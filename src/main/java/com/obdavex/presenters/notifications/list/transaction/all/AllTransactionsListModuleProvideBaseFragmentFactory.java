/*
 * Exposes the AllTransactionsFragment as a BaseFragment binding. get takes the fragment from
 * viewProvider and passes it, with the AllTransactionNotificationsBaseModule, to the static
 * provideBaseFragment. That method runs the module's provideRouter on the view and then returns
 * the same view.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTransactionsListModuleProvideBaseFragmentFactory implements Factory<BaseFragment> {
  private final AllTransactionNotificationsBaseModule module;
  private final Provider<AllTransactionsFragment> viewProvider;

  public AllTransactionsListModuleProvideBaseFragmentFactory(AllTransactionNotificationsBaseModule module, Provider<AllTransactionsFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static AllTransactionsListModuleProvideBaseFragmentFactory create(AllTransactionNotificationsBaseModule module, Provider<AllTransactionsFragment> viewProvider) {
    return new AllTransactionsListModuleProvideBaseFragmentFactory(module, viewProvider);
  }

  public static BaseFragment provideBaseFragment(AllTransactionNotificationsBaseModule instance, AllTransactionsFragment view) {
    // provideRouter runs before the null check, so a null view reaches the module first, and its
    // return value is not kept.
    instance.provideRouter(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    // The result is the very instance that viewProvider supplied, cast to BaseFragment.
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideBaseFragment(module, viewProvider.get());
  }
}
