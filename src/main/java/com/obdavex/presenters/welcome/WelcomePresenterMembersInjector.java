package com.obdavex.presenters.welcome;

import dagger.MembersInjector;

/**
 * Assigns the fragment's presenter field directly. There is no null check.
 */
public final class WelcomePresenterMembersInjector implements MembersInjector<WelcomeFragment> {
  public static void injectPresenter(WelcomeFragment instance, WelcomePresenter presenter) {
    instance.presenter = presenter;
  }
}
