/*
 * Hands out an AllAccountsPresenter as an AllAccountsPresenterContract after giving the module the
 * presenter, its view and a PresenterBindingFactory. The factory keeps the module and three
 * providers. get() resolves presenter, view and lifecycle in that order and delegates to the
 * static providePresenter, which other code can call directly with objects it already has.
 */
package com.obdavex.presenters.accounts.allList;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.accounts.allList.presenter.AllAccountsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllAccountsPresenterFactory implements Factory<AllAccountsPresenterContract> {
  private final AllAccountsModule module;

  private final Provider<AllAccountsPresenter> presenter;

  private final Provider<AllAccountsContract.View> view;

  private final Provider<PresenterBindingFactory> lifecycle;

  public AllAccountsPresenterFactory(AllAccountsModule module,
      Provider<AllAccountsPresenter> presenter, Provider<AllAccountsContract.View> view,
      Provider<PresenterBindingFactory> lifecycle) {
    this.module = module;
    this.presenter = presenter;
    this.view = view;
    this.lifecycle = lifecycle;
  }

  public static AllAccountsPresenterFactory create(AllAccountsModule module,
      Provider<AllAccountsPresenter> presenter, Provider<AllAccountsContract.View> view,
      Provider<PresenterBindingFactory> lifecycle) {
    return new AllAccountsPresenterFactory(module, presenter, view, lifecycle);
  }

  /**
   * All three objects reach the module call. Only the presenter is null-checked and returned, and
   * the cast throws ClassCastException if the presenter does not implement
   * AllAccountsPresenterContract.
   */
  public static AllAccountsPresenterContract providePresenter(AllAccountsModule instance,
      AllAccountsPresenter presenter, AllAccountsContract.View view,
      PresenterBindingFactory lifecycle) {
    instance.providePresenter(presenter, view, lifecycle);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (AllAccountsPresenterContract) presenter;
  }

  @Override
  public AllAccountsPresenterContract get() {
    return providePresenter(module, presenter.get(), view.get(), lifecycle.get());
  }
}
