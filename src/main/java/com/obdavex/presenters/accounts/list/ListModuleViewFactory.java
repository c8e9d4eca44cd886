/*
 * Exposes the AccountsFragment as a BaseFragment. get() resolves the fragment, passes it to
 * AccountsModule.provideInteractor, checks it for null and returns the same object under the wider
 * type. The static provideView runs the same steps on a fragment already in hand.
 */
package com.obdavex.presenters.accounts.list;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.accounts.list.viewinjection.AccountsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModuleViewFactory implements Factory<BaseFragment> {
  private final AccountsModule module;

  private final Provider<AccountsFragment> viewProvider;

  public ListModuleViewFactory(AccountsModule module, Provider<AccountsFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static ListModuleViewFactory create(AccountsModule module,
      Provider<AccountsFragment> viewProvider) {
    return new ListModuleViewFactory(module, viewProvider);
  }

  public static BaseFragment provideView(AccountsModule module, AccountsFragment view) {
    module.provideInteractor(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if AccountsFragment is not a BaseFragment.
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideView(module, viewProvider.get());
  }
}
