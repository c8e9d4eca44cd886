/*
 * Writes the presenter's pendingData into a Bundle and reads it back, chaining to the base
 * presenter's generated helper so that its state is handled too. Restoring from a null bundle
 * changes nothing, including the base state.
 */
package com.obdavex.presenters.authRecovery.presenter.reset;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordPresenter$$Icepick<T extends com.obdavex.presenters.authRecovery.presenter.reset.ChangePasswordPresenter> extends com.obdavex.core.presentation.presenter.BasePresenterImpl$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The helper prefixes each key with this class's name, so "pendingData" cannot collide with keys
   * written by the base helper.
   */
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.authRecovery.presenter.reset.ChangePasswordPresenter$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.pendingData = (ChangePasswordPresenter.PendingData) H.getParcelable(state, "pendingData");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "pendingData", target.pendingData);
  }
}
