/*
 * Sets the chatMenu field of a ForgotPasswordActivity from one OptionsMenuListener provider.
 * injectMembers fetches a value each time it runs and passes it to the static setter, which can
 * also be called directly.
 */
package com.obdavex.presenters.authRecovery.view;

import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivityMembersInjector implements MembersInjector<ForgotPasswordActivity> {
  @Override
  public void injectMembers(final ForgotPasswordActivity instance) {  
    injectViewController(instance, chatMenuProvider.get());
  }

  private final Provider<OptionsMenuListener> chatMenuProvider;

  public ForgotPasswordActivityMembersInjector(Provider<OptionsMenuListener> chatMenuProvider) {  
    this.chatMenuProvider = chatMenuProvider;
  }

  public static void injectViewController(ForgotPasswordActivity instance, OptionsMenuListener chatMenu) {  
    instance.chatMenu = chatMenu;
  }
}
