/*
 * Sets EmailConfirmationActivity's dependencies. injectMembers does nothing, so chatMenu is filled
 * only when the static injectChatMenu is called.
 */
package com.obdavex.presenters.emailConfirmation.view;

import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

public final class EmailConfirmationActivityMembersInjector implements MembersInjector<EmailConfirmationActivity> {
  @Override
  public void injectMembers(EmailConfirmationActivity instance) {
    // Members are set through the static injector methods.
  }

  public static void injectChatMenu(EmailConfirmationActivity instance,
      OptionsMenuListener chatMenu) {
    // A direct field write, so chatMenu must be visible within this package.
    instance.chatMenu = chatMenu;
  }
}
