package com.obdavex.presenters.login.view;

import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

/**
 * Injects members into {@link LoginActivity}.
 */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {

  /**
   * Writes straight to the chatMenu field, so that field must stay visible within this package.
   */
  public static void injectViewModel(LoginActivity instance, OptionsMenuListener viewModel) {
    instance.chatMenu = viewModel;
  }
}
