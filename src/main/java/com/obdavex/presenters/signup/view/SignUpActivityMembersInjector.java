/*
 * Sets the chatMenu field of a SignUpActivity to an OptionsMenuListener taken from a Provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectToolbarController, which can also be called directly with a listener that is already
 * built.
 */
package com.obdavex.presenters.signUp.view;

import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivityMembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<OptionsMenuListener> toolbarControllerProvider;

  public SignUpActivityMembersInjector(Provider<OptionsMenuListener> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  public static void injectToolbarController(SignUpActivity instance,
      OptionsMenuListener toolbarController) {
    instance.chatMenu = toolbarController;
  }
}
