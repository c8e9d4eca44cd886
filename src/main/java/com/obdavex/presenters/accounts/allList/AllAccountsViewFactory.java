/*
 * Supplies the AllAccountsScreen as AllAccountsContract.View, through the module and a screen
 * provider.
 */
package com.obdavex.presenters.accounts.allList;

import com.obdavex.presenters.accounts.allList.view.AllAccountsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllAccountsViewFactory implements Factory<AllAccountsContract.View> {
  private final AllAccountsModule module;

  private final Provider<AllAccountsScreen> view;

  public AllAccountsViewFactory(AllAccountsModule module, Provider<AllAccountsScreen> view) {
    this.module = module;
    this.view = view;
  }

  public static AllAccountsViewFactory create(AllAccountsModule module,
      Provider<AllAccountsScreen> view) {
    return new AllAccountsViewFactory(module, view);
  }

  /**
   * The module's provideView hook runs with the screen first. The method then throws
   * NullPointerException if the screen is null, and otherwise returns the very object the provider
   * gave, cast to AllAccountsContract.View.
   */
  public static AllAccountsContract.View provideView(AllAccountsModule instance,
      AllAccountsScreen view) {
    instance.provideView(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (AllAccountsContract.View) view;
  }

  @Override
  public AllAccountsContract.View get() {
    return provideView(module, view.get());
  }
}
