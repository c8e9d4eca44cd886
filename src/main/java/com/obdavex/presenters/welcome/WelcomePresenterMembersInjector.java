package com.obdavex.presenters.welcome;

import dagger.MembersInjector;

/**
 * Assigns the fragment's presenter field directly. There is no null check.
 */
public final class WelcomePresenterMembersInjector implements MembersInjector<WelcomeFragment> {
  @Override
  public void injectMembers(WelcomeFragment instance) {
    // Members are set through the static injector methods.
  }

  public static void injectPresenter(WelcomeFragment instance, WelcomePresenter presenter) {
    instance.presenter = presenter;
  }
}
