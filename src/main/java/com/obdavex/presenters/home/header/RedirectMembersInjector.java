/*
 * Injects three fields into an existing HomeHeaderFragment: a HomePresenter, a RedirectListener
 * and a Provider of RedirectPresenterArgs. injectMembers sets them in that order through three
 * public static helpers, which can also be used one at a time.
 */
package com.obdavex.presenters.home.header;

import com.obdavex.presenters.home.HomePresenter;
import com.obdavex.presenters.home.redirect.RedirectListener;
import com.obdavex.presenters.home.redirect.RedirectPresenterArgs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedirectMembersInjector implements MembersInjector<HomeHeaderFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<RedirectListener> redirectPresenterProvider;

  private final Provider<RedirectPresenterArgs> redirectPresenterArgsProvider;

  public RedirectMembersInjector(
      Provider<HomePresenter> presenterProvider,
      Provider<RedirectListener> redirectPresenterProvider,
      Provider<RedirectPresenterArgs> redirectPresenterArgsProvider) {
    this.presenterProvider = presenterProvider;
    this.redirectPresenterProvider = redirectPresenterProvider;
    this.redirectPresenterArgsProvider = redirectPresenterArgsProvider;
  }

  public static void injectHomeRedirectTarget(HomeHeaderFragment instance,
      HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRedirectCoordinator(HomeHeaderFragment instance,
      RedirectListener redirectPresenter) {
    instance.redirectPresenter = redirectPresenter;
  }

  /**
   * Unlike the other two helpers, this one stores a Provider rather than a resolved value.
   */
  public static void injectRedirectRouter(HomeHeaderFragment instance,
      Provider<RedirectPresenterArgs> redirectPresenterArgs) {
    instance.redirectPresenterArgs = redirectPresenterArgs;
  }

  @Override
  public void injectMembers(HomeHeaderFragment instance) {
    // The first two fields receive instances resolved from their providers at injection time.
    injectHomeRedirectTarget(instance, this.presenterProvider.get());
    injectRedirectCoordinator(instance, this.redirectPresenterProvider.get());
    // The provider is handed over without calling get(), so no RedirectPresenterArgs is created
    // during injection. The fragment decides when, and how often, to resolve it, and each
    // resolution goes through the binding again.
    injectRedirectRouter(instance, this.redirectPresenterArgsProvider);
  }
}
