/*
 * Writes an EmailRecoveryPresenter into the presenter field of a ChangePasswordFragment.
 * injectMembers asks the provider for a value on each call and stores it through the static
 * injectPresenter, which assigns it without a null check.
 */
package com.obdavex.presenters.authRecovery.view;

import com.obdavex.presenters.authRecovery.EmailRecoveryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryPresenterMembersInjector implements MembersInjector<ChangePasswordFragment> {
  @Override
  public void injectMembers(final ChangePasswordFragment instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<EmailRecoveryPresenter> presenterProvider;

  public RecoveryPresenterMembersInjector(Provider<EmailRecoveryPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ChangePasswordFragment instance, EmailRecoveryPresenter presenter) {  
    instance.presenter = presenter;
  }
}
