/*
 * Provides the accounts list presenter for injection. get() resolves an AccountsPresenter, an
 * AccountsContract.View and a PresenterBindingFactory, lets AccountsModule bind them together,
 * then returns that same presenter object under the AccountsListPresenter type. The module is held
 * directly rather than through a provider, so every call goes to the same module instance.
 */
package com.obdavex.presenters.accounts.list;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.accounts.list.presenter.AccountsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves AccountsPresenter and exposes it as AccountsListPresenter. The presenter must implement
 * AccountsListPresenter, or the cast fails at runtime.
 */
public final class AccountsListPresenterFactory implements Factory<AccountsListPresenter> {
  private final AccountsModule module;

  private final Provider<AccountsPresenter> presenterProvider;

  private final Provider<AccountsContract.View> viewProvider;

  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public AccountsListPresenterFactory(AccountsModule module,
      Provider<AccountsPresenter> presenterProvider, Provider<AccountsContract.View> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  public static AccountsListPresenterFactory create(AccountsModule module,
      Provider<AccountsPresenter> presenterProvider, Provider<AccountsContract.View> viewProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new AccountsListPresenterFactory(module, presenterProvider, viewProvider, bindingFactoryProvider);
  }

  public static AccountsListPresenter providePresenter(AccountsModule module,
      AccountsPresenter presenter, AccountsContract.View contractView, PresenterBindingFactory bindingFactory) {
    // The module call runs first and any value it returns is dropped; only its side effects count.
    // A null presenter reaches the module before the check below runs.
    module.bindPresenter(presenter, contractView, bindingFactory);
    // Throws NullPointerException with this message when presenter is null, so null never leaves
    // this method.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (AccountsListPresenter) presenter;
  }

  @Override
  public AccountsListPresenter get() {
    return providePresenter(module, presenterProvider.get(), viewProvider.get(), bindingFactoryProvider.get());
  }
}
