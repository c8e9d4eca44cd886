/*
 * Binds AllTransactionNotificationsPresenter as the AllTransactionNotificationsContractPresenter,
 * using the AllTransactionNotificationsModule rather than the base module. The factory holds the
 * module and three providers: the presenter, the AllTransactionsFragment view and a
 * PresenterBindingFactory. get resolves them in that order and calls the static
 * provideListPresenter. That method hands all three to the module's providePresenter, null-checks
 * the presenter and returns it cast to the contract type.
 */
package com.obdavex.presenters.notifications.list.transaction.all;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.notifications.list.transaction.all.presenter.AllTransactionNotificationsPresenter;
import com.obdavex.presenters.notifications.list.transaction.all.view.AllTransactionsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTransactionsModuleProvideListPresenterFactory implements Factory<AllTransactionNotificationsContractPresenter> {
  private final AllTransactionNotificationsModule module;
  private final Provider<AllTransactionNotificationsPresenter> presenterProvider;
  private final Provider<AllTransactionsFragment> viewProvider;
  /**
   * The binding factory is passed to the module together with the presenter and the view; it is
   * resolved on each get call.
   */
  private final Provider<PresenterBindingFactory> presenterViewProvider;

  public AllTransactionsModuleProvideListPresenterFactory(AllTransactionNotificationsModule module, Provider<AllTransactionNotificationsPresenter> presenterProvider, Provider<AllTransactionsFragment> viewProvider, Provider<PresenterBindingFactory> presenterViewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.presenterViewProvider = presenterViewProvider;
  }

  public static AllTransactionsModuleProvideListPresenterFactory create(AllTransactionNotificationsModule module, Provider<AllTransactionNotificationsPresenter> presenterProvider, Provider<AllTransactionsFragment> viewProvider, Provider<PresenterBindingFactory> presenterViewProvider) {
    return new AllTransactionsModuleProvideListPresenterFactory(module, presenterProvider, viewProvider, presenterViewProvider);
  }

  public static AllTransactionNotificationsContractPresenter provideListPresenter(AllTransactionNotificationsModule instance, AllTransactionNotificationsPresenter presenter, AllTransactionsFragment view, PresenterBindingFactory presenterView) {
    // This call is made for its effect and the value it returns is not used. It sees a null
    // presenter before the check below does.
    instance.providePresenter(presenter, view, presenterView);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The caller receives the very instance that presenterProvider supplied.
    return (AllTransactionNotificationsContractPresenter) presenter;
  }

  @Override
  public AllTransactionNotificationsContractPresenter get() {
    return provideListPresenter(module, presenterProvider.get(), viewProvider.get(), presenterViewProvider.get());
  }
}
