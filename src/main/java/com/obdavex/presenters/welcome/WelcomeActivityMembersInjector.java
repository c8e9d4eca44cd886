/*
 * Sets WelcomeActivity's userSession, presenter and chatMenu fields through three static methods
 * that write straight to the instance's fields.
 */
package com.obdavex.presenters.welcome;

import com.obdavex.session.AuthSessionState;
import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * Calling this alone leaves userSession, presenter and chatMenu at whatever values they already
   * hold.
   */
  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Members are set through the static injector methods.
  }

  public static void injectUserSession(WelcomeActivity instance, AuthSessionState userSession) {
    instance.userSession = userSession;
  }

  public static void injectPresenter(WelcomeActivity instance, WelcomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectChatMenu(WelcomeActivity instance, OptionsMenuListener chatMenu) {
    instance.chatMenu = chatMenu;
  }
}
