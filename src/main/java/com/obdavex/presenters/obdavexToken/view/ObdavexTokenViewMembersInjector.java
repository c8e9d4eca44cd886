/*
 * Sets the presenter field of an ObdavexTokenInfoFragment through the static injectNavigator,
 * while the MembersInjector entry point always throws.
 */
package com.obdavex.presenters.obdavexToken.view;

import com.obdavex.presenters.obdavexToken.ObdavexTokenInfoActions;
import com.obdavex.presenters.obdavexToken.presenter.ObdavexTokenInfoPresenter;

import dagger.MembersInjector;

public final class ObdavexTokenViewMembersInjector implements MembersInjector<ObdavexTokenInfoFragment> {
  @Override
  public void injectMembers(ObdavexTokenInfoFragment instance) {
    // Members are injected through the static inject method only.
    throw new UnsupportedOperationException();
  }

  public static void injectNavigator(ObdavexTokenInfoFragment instance,
      ObdavexTokenInfoActions presenter) {
    // The parameter is typed as ObdavexTokenInfoActions, but the cast requires the object to be an
    // ObdavexTokenInfoPresenter at run time, or ClassCastException is thrown.
    instance.presenter = (ObdavexTokenInfoPresenter) presenter;
  }
}
