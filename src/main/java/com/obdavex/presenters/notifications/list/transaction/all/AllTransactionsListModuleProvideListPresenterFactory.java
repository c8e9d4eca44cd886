/*
 * Binds the AllTransactionNotificationsPresenter as an
 * AllTransactionNotificationsContractPresenter. Four inputs meet here: the
 * AllTransactionNotificationsBaseModule, and providers for the presenter, the
 * AllTransactionsFragment view and a PresenterBindingFactory. get resolves the three providers in
 * that order, then calls the static provideListPresenter. That method hands all three objects to
 * the module's providePresenter and returns the presenter argument itself.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsPresenter;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTransactionsListModuleProvideListPresenterFactory implements Factory<AllTransactionNotificationsContractPresenter> {
  private final AllTransactionNotificationsBaseModule module;
  /**
   * These providers are resolved on every get call; whether each call yields a new object depends
   * on how they are scoped.
   */
  private final Provider<AllTransactionNotificationsPresenter> presenterProvider;
  private final Provider<AllTransactionsFragment> viewProvider;
  private final Provider<PresenterBindingFactory> presenterViewProvider;

  public AllTransactionsListModuleProvideListPresenterFactory(AllTransactionNotificationsBaseModule module, Provider<AllTransactionNotificationsPresenter> presenterProvider, Provider<AllTransactionsFragment> viewProvider, Provider<PresenterBindingFactory> presenterViewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.presenterViewProvider = presenterViewProvider;
  }

  public static AllTransactionsListModuleProvideListPresenterFactory create(AllTransactionNotificationsBaseModule module, Provider<AllTransactionNotificationsPresenter> presenterProvider, Provider<AllTransactionsFragment> viewProvider, Provider<PresenterBindingFactory> presenterViewProvider) {
    return new AllTransactionsListModuleProvideListPresenterFactory(module, presenterProvider, viewProvider, presenterViewProvider);
  }

  public static AllTransactionNotificationsContractPresenter provideListPresenter(AllTransactionNotificationsBaseModule instance, AllTransactionNotificationsPresenter presenter, AllTransactionsFragment view, PresenterBindingFactory presenterView) {
    // This call is made for its effect on the three objects, and what it returns is dropped. It
    // runs before the presenter is checked for null.
    instance.providePresenter(presenter, view, presenterView);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Returns the same presenter instance that presenterProvider supplied, cast to the contract
    // type.
    return (AllTransactionNotificationsContractPresenter) presenter;
  }

  @Override
  public AllTransactionNotificationsContractPresenter get() {
    return provideListPresenter(module, presenterProvider.get(), viewProvider.get(), presenterViewProvider.get());
  }
}
