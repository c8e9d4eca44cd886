/*
 * Supplies the manage-accounts presenter under its contract type. get() resolves a
 * ManageAccountsPresenter, a ManageAccountsContract.View and a PresenterBindingFactory, lets
 * ManageAccountsModule.providePresenter combine them, then returns the presenter itself rather
 * than anything the module returns. The steps mirror AccountsListPresenterFactory, with
 * providePresenter in place of bindPresenter.
 */
package com.obdavex.presenters.accounts.manage;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageAccountsPresenterFactory implements Factory<ManageAccountsPresenterContract> {
  private final ManageAccountsModule module;

  private final Provider<ManageAccountsPresenter> presenterProvider;

  private final Provider<ManageAccountsContract.View> viewProvider;

  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public ManageAccountsPresenterFactory(ManageAccountsModule module,
      Provider<ManageAccountsPresenter> presenterProvider,
      Provider<ManageAccountsContract.View> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  public static ManageAccountsPresenterFactory create(ManageAccountsModule module,
      Provider<ManageAccountsPresenter> presenterProvider,
      Provider<ManageAccountsContract.View> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new ManageAccountsPresenterFactory(module, presenterProvider, viewProvider, bindingFactoryProvider);
  }

  public static ManageAccountsPresenterContract providePresenter(ManageAccountsModule module,
      ManageAccountsPresenter presenter, ManageAccountsContract.View contractView,
      PresenterBindingFactory bindingFactory) {
    // This call comes before the null check, so a null presenter is handed to the module first,
    // and any value the call returns is dropped.
    module.providePresenter(presenter, contractView, bindingFactory);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // The returned object is the resolved presenter cast to ManageAccountsPresenterContract. The
    // cast throws ClassCastException if its class does not implement that contract.
    return (ManageAccountsPresenterContract) presenter;
  }

  @Override
  public ManageAccountsPresenterContract get() {
    return providePresenter(module, presenterProvider.get(), viewProvider.get(), bindingFactoryProvider.get());
  }
}
