/*
 * Fills the chatMenu field of a LoginActivity with an OptionsMenuListener taken from the provider
 * each time injectMembers runs.
 */
package com.obdavex.presenters.login.view;

import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects members into {@link LoginActivity}.
 */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<OptionsMenuListener> viewModelProvider;

  public LoginActivityMembersInjector(Provider<OptionsMenuListener> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so it needs no injector instance; it writes the given value, null included, straight
   * into the field.
   */
  public static void injectViewModel(LoginActivity instance, OptionsMenuListener viewModel) {
    instance.chatMenu = viewModel;
  }
}
