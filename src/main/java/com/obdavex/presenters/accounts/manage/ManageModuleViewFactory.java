/*
 * Exposes the ManageAccountsFragment as a BaseFragment. get() resolves the fragment, passes it to
 * ManageAccountsModule.provideScreen, checks it for null and returns the same object under the
 * wider type.
 */
package com.obdavex.presenters.accounts.manage;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.accounts.manage.view.ManageAccountsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageModuleViewFactory implements Factory<BaseFragment> {
  private final ManageAccountsModule module;

  private final Provider<ManageAccountsFragment> viewProvider;

  public ManageModuleViewFactory(ManageAccountsModule module,
      Provider<ManageAccountsFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static ManageModuleViewFactory create(ManageAccountsModule module,
      Provider<ManageAccountsFragment> viewProvider) {
    return new ManageModuleViewFactory(module, viewProvider);
  }

  public static BaseFragment provideView(ManageAccountsModule module,
      ManageAccountsFragment view) {
    module.provideScreen(view);
    // Throws NullPointerException with this message when the fragment is null, after provideScreen
    // has already received it.
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException if ManageAccountsFragment is not a BaseFragment.
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideView(module, viewProvider.get());
  }
}
