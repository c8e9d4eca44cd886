/*
 * Icepick state helper for FingerprintEnterView. It keeps the smallView flag across a saved and
 * restored Bundle, so a recreated fragment inflates the same layout.
 */
package com.obdavex.presenters.unlock.fingerprint.enter.view;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FingerprintEnterView$$Icepick<T extends FingerprintEnterView> extends
    Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.unlock.fingerprint.enter.view.FingerprintEnterView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With a null bundle, smallView keeps whatever value it already had.
    if (state == null) return;
    target.smallView = H.getBoolean(state, "smallView");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "smallView", target.smallView);
  }
}
