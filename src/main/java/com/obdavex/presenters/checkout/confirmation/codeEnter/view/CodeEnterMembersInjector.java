/*
 * Fills the presenter and uiHandler fields of an EnterConfirmationCodeFragment that is created
 * elsewhere, rather than constructing it. injectMembers sets both fields from the two providers
 * held since construction. The two static methods each set one field from a value the caller
 * already has, so they work without providers. The fields are assigned directly, so they must be
 * non-private and non-final for this class to compile.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter.view;

import com.obdavex.countdown.ActionScheduler;
import com.obdavex.presenters.checkout.confirmation.codeEnter.EnterConfirmationCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeEnterMembersInjector implements MembersInjector<EnterConfirmationCodeFragment> {
  private final Provider<EnterConfirmationCodePresenter> codeEnterPresenterProvider;

  private final Provider<ActionScheduler> viewModelProvider;

  public CodeEnterMembersInjector(
      Provider<EnterConfirmationCodePresenter> codeEnterPresenterProvider,
      Provider<ActionScheduler> viewModelProvider) {
    this.codeEnterPresenterProvider = codeEnterPresenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(EnterConfirmationCodeFragment instance) {
    instance.presenter = codeEnterPresenterProvider.get();
    // uiHandler receives the ActionScheduler from viewModelProvider. The static injectViewModel sets
    // the same field.
    instance.uiHandler = viewModelProvider.get();
  }

  public static void injectCodeEnterPresenter(EnterConfirmationCodeFragment instance, EnterConfirmationCodePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(EnterConfirmationCodeFragment instance, ActionScheduler uiHandler) {
    instance.uiHandler = uiHandler;
  }
}
