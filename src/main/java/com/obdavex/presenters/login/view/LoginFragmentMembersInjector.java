/*
 * Sets two fields on a LoginWithPasswordFragment when injectMembers runs. The eventTracker field
 * gets a TestUserProvider and the presenter field gets a LoginPresenter, each resolved from its
 * own provider at that moment.
 */
package com.obdavex.presenters.login.view;

import com.obdavex.di.repositories.TestUserProvider;
import com.obdavex.presenters.login.LoginPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects members into {@link LoginWithPasswordFragment}.
 */
public final class LoginFragmentMembersInjector implements MembersInjector<LoginWithPasswordFragment> {

  private final Provider<TestUserProvider> eventTrackerProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginFragmentMembersInjector(Provider<TestUserProvider> eventTrackerProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginWithPasswordFragment instance) {
    // The TestUserProvider is resolved and assigned before the LoginPresenter is resolved. If the
    // second provider throws, eventTracker is already set and presenter is not.
    injectPresenter(instance, eventTrackerProvider.get());
    injectRouter(instance, presenterProvider.get());
  }

  /**
   * Writes the TestUserProvider into the fragment's eventTracker field; it is static, so it needs
   * no injector instance.
   */
  public static void injectPresenter(LoginWithPasswordFragment instance, TestUserProvider presenter) {
    instance.eventTracker = presenter;
  }

  /**
   * Writes the LoginPresenter into the fragment's presenter field, with no null check.
   */
  public static void injectRouter(LoginWithPasswordFragment instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
