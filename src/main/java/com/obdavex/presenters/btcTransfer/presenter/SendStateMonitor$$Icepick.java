/*
 * Saves and restores the activeState field of a SendStateMonitor in a Bundle as a Serializable
 * under the key "activeState", with the helper given the class-name prefix and an empty bundler
 * map.
 */
package com.obdavex.presenters.btcTransfer.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SendStateMonitor$$Icepick<T extends SendStateMonitor> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.btcTransfer.presenter.SendStateMonitor$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle leaves the target untouched.
    if (state == null) return;
    target.activeState = (SendState) H.getSerializable(state, "activeState");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "activeState", target.activeState);
  }
}
