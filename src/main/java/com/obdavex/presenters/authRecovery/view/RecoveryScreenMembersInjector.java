/*
 * Writes a RecoveryFlowPresenter into the presenter field of a ForgotPasswordFragment. Each
 * injectMembers call takes a value from the provider and hands it to the static injectPresenter,
 * which replaces any earlier value.
 */
package com.obdavex.presenters.authRecovery.view;

import com.obdavex.presenters.authRecovery.RecoveryFlowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecoveryScreenMembersInjector implements MembersInjector<ForgotPasswordFragment> {
  @Override
  public void injectMembers(final ForgotPasswordFragment instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  private final Provider<RecoveryFlowPresenter> presenterProvider;

  public RecoveryScreenMembersInjector(Provider<RecoveryFlowPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static void injectPresenter(ForgotPasswordFragment instance, RecoveryFlowPresenter presenter) {  
    instance.presenter = presenter;
  }
}
