/*
 * Sets the presenter field of a SignUpFragment to a SignUpInteractions obtained from a Provider.
 * injectMembers asks the provider once per call and hands the result to the static
 * injectPresenter, which does the plain field write.
 */
package com.obdavex.presenters.signUp.view;

import com.obdavex.presenters.signUp.SignUpInteractions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpPresenterMembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<SignUpInteractions> presenterProvider;

  public SignUpPresenterMembersInjector(Provider<SignUpInteractions> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignUpFragment instance, SignUpInteractions presenter) {
    instance.presenter = presenter;
  }
}
