/*
 * Supplies the manage-accounts view contract. get() resolves the ManageAccountsFragment, passes it
 * to ManageAccountsModule.provideView, rejects null and returns the same fragment cast to
 * ManageAccountsContract.View. Callers that already hold a fragment can use the static
 * provideContractView directly.
 */
package com.obdavex.presenters.accounts.manage;

import com.obdavex.presenters.accounts.manage.view.ManageAccountsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageAccountsViewFactory implements Factory<ManageAccountsContract.View> {
  private final ManageAccountsModule module;

  private final Provider<ManageAccountsFragment> viewProvider;

  public ManageAccountsViewFactory(ManageAccountsModule module,
      Provider<ManageAccountsFragment> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  public static ManageAccountsViewFactory create(ManageAccountsModule module,
      Provider<ManageAccountsFragment> viewProvider) {
    return new ManageAccountsViewFactory(module, viewProvider);
  }

  public static ManageAccountsContract.View provideContractView(ManageAccountsModule module,
      ManageAccountsFragment view) {
    module.provideView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only if ManageAccountsFragment implements ManageAccountsContract.View;
    // otherwise it throws ClassCastException at runtime.
    return (ManageAccountsContract.View) view;
  }

  @Override
  public ManageAccountsContract.View get() {
    return provideContractView(module, viewProvider.get());
  }
}
