/*
 * Icepick state helper that saves and restores the presenter's prevFingerprintError in a Bundle,
 * on top of the state handled by the base presenter's helper.
 */
package com.obdavex.presenters.unlock.fingerprint.enter.presenter;

import android.os.Bundle;

import com.obdavex.core.presentation.presenter.BasePresenterImpl$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FingerprintEnterPresenter$$Icepick<T extends FingerprintEnterPresenter>
        extends BasePresenterImpl$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.unlock.fingerprint.enter.presenter.FingerprintEnterPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so both this field and the base state are left as
    // they are.
    if (state == null) return;
    target.prevFingerprintError =  H.getSerializable(state, "prevFingerprintError");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // The key must match the one read in restore, or the value comes back as null.
    H.putSerializable(state, "prevFingerprintError", target.prevFingerprintError);
  }
}
