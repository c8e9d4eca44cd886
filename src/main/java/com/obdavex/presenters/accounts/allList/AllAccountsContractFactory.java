/*
 * Supplies the AllAccountsScreen as a BaseFragment for injection, combining a module instance with
 * a screen provider that get() resolves on every call.
 */
package com.obdavex.presenters.accounts.allList;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.accounts.allList.view.AllAccountsScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllAccountsContractFactory implements Factory<BaseFragment> {
  private final AllAccountsModule module;

  private final Provider<AllAccountsScreen> view;

  public AllAccountsContractFactory(AllAccountsModule module,
      Provider<AllAccountsScreen> view) {
    this.module = module;
    this.view = view;
  }

  public static AllAccountsContractFactory create(AllAccountsModule module,
      Provider<AllAccountsScreen> view) {
    return new AllAccountsContractFactory(module, view);
  }

  /**
   * The module's provideFragmentScreen hook runs first. Then a null screen is rejected with a
   * NullPointerException carrying the given message, and the same screen object is returned as
   * BaseFragment. The cast throws ClassCastException if the screen is not a BaseFragment.
   */
  public static BaseFragment provideContract(AllAccountsModule instance, AllAccountsScreen view) {
    instance.provideFragmentScreen(view);
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return (BaseFragment) view;
  }

  @Override
  public BaseFragment get() {
    return provideContract(module, view.get());
  }
}
