/*
 * Exposes the list's contract presenter as its InitialLoadingCallback. get takes the
 * AllTransactionNotificationsContractPresenter from presenterProvider and calls the static
 * provideListBinding. That method shows the presenter to the module's provideBasePresenter and
 * then returns the same presenter cast to InitialLoadingCallback.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.presenters.accounts.changes.InitialLoadingCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTransactionsModuleProvideListBindingFactory implements Factory<InitialLoadingCallback> {
  private final AllTransactionNotificationsModule module;
  private final Provider<AllTransactionNotificationsContractPresenter> presenterProvider;

  public AllTransactionsModuleProvideListBindingFactory(AllTransactionNotificationsModule module, Provider<AllTransactionNotificationsContractPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static AllTransactionsModuleProvideListBindingFactory create(AllTransactionNotificationsModule module, Provider<AllTransactionNotificationsContractPresenter> presenterProvider) {
    return new AllTransactionsModuleProvideListBindingFactory(module, presenterProvider);
  }

  public static InitialLoadingCallback provideListBinding(AllTransactionNotificationsModule instance, AllTransactionNotificationsContractPresenter presenter) {
    // This call runs first and its result is dropped, so a null presenter reaches the module
    // before the null check.
    instance.provideBasePresenter(presenter);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // A presenter that does not implement InitialLoadingCallback fails here with a
    // ClassCastException.
    return (InitialLoadingCallback) presenter;
  }

  @Override
  public InitialLoadingCallback get() {
    return provideListBinding(module, presenterProvider.get());
  }
}
