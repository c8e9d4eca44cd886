/*
 * Saves and restores PinSetupView's firstPin and digitsCount in a Bundle, under keys prefixed with
 * this class's name, so a half-done PIN setup survives recreation. restore does nothing on a null
 * bundle and leaves the fields as they are. Otherwise it reads both fields before delegating to
 * the superclass, while save delegates first and then writes them.
 */
package com.obdavex.presenters.unlock.pin.setup.view;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PinSetupView$$Icepick<T extends PinSetupView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.obdavex.presenters.unlock.pin.setup.view.PinSetupView$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.firstPin = HELPER.getString(state, "firstPin");
    target.digitsCount = HELPER.getInt(state, "digitsCount");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putString(state, "firstPin", target.firstPin);
    HELPER.putInt(state, "digitsCount", target.digitsCount);
  }
}
