/*
 * Sets the presenter field of a LinkedCardConfirmationFlowActivity that already exists.
 * injectMembers takes the presenter from the stored provider on each call, so injecting the same
 * activity twice replaces the field with whatever the provider returns next. injectPresenter does
 * the same with a presenter the caller supplies.
 */
package com.obdavex.presenters.checkout.confirmation.view;

import com.obdavex.presenters.checkout.confirmation.LinkedCardConfirmationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkedCardConfirmationFlowActivityMembersInjector implements MembersInjector<LinkedCardConfirmationFlowActivity> {
  private final Provider<LinkedCardConfirmationPresenter> presenterProvider;

  public LinkedCardConfirmationFlowActivityMembersInjector(
      Provider<LinkedCardConfirmationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LinkedCardConfirmationFlowActivity activity) {
    activity.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LinkedCardConfirmationFlowActivity activity, LinkedCardConfirmationPresenter presenter) {
    activity.presenter = presenter;
  }
}
