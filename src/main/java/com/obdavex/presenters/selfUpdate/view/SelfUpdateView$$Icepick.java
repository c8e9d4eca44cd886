/*
 * Generated Icepick injector that saves and restores the selfUpdateResponse field of a
 * SelfUpdateView, so the update offer survives state loss.
 */
package com.obdavex.presenters.selfUpdate.view;

import android.os.Bundle;

import com.obdavex.model.update.SelfUpdateResponse;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SelfUpdateView$$Icepick<T extends SelfUpdateView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.selfUpdate.view.SelfUpdateView$$Icepick.", BUNDLERS);

  /**
   * A null bundle returns early and leaves the field untouched; otherwise this class's field is
   * filled before the superclass injector restores its own state.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.selfUpdateResponse = (SelfUpdateResponse) H.getParcelable(state, "selfUpdateResponse");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "selfUpdateResponse", target.selfUpdateResponse);
  }
}
