/*
 * Sets a SplashFragment's presenter field; only the static injectPresenter does so, as the
 * interface method always throws.
 */
package com.obdavex.presenters.splash.view;

import com.obdavex.presenters.splash.SplashPresenterContract;

import dagger.MembersInjector;

public final class SplashViewMembersInjector implements MembersInjector<SplashFragment> {
  @Override
  public void injectMembers(SplashFragment instance) {
    // No presenter provider is held here; injection goes through injectPresenter.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the field directly, replacing any presenter already set; a null presenter is stored as
   * given.
   */
  public static void injectPresenter(SplashFragment instance,
      SplashPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
