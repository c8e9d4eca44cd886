package com.obdavex.presenters.login.view;

import com.obdavex.di.repositories.TestUserProvider;
import com.obdavex.presenters.login.LoginPresenter;

import dagger.MembersInjector;

/**
 * Injects members into {@link LoginWithPasswordFragment}.
 */
public final class LoginFragmentMembersInjector implements MembersInjector<LoginWithPasswordFragment> {

  /**
   * Assigns the given TestUserProvider to the eventTracker field; that field must stay visible
   * within this package.
   */
  public static void injectPresenter(LoginWithPasswordFragment instance, TestUserProvider presenter) {
    instance.eventTracker = presenter;
  }

  /**
   * Assigns to the presenter field directly, which likewise needs package visibility.
   */
  public static void injectRouter(LoginWithPasswordFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
