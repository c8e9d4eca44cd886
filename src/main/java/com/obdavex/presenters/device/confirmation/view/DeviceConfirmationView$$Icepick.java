/*
 * Saves and restores DeviceConfirmationView's currentPage in a Bundle as a Serializable, under a
 * key H builds from its class-name prefix and "currentPage". The parent injector handles the rest
 * of the state.
 */
package com.obdavex.presenters.device.confirmation.view;

import android.os.Bundle;

import com.obdavex.presenters.device.confirmation.DeviceConfirmationContract;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DeviceConfirmationView$$Icepick<T extends DeviceConfirmationView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.device.confirmation.view.DeviceConfirmationView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle, fields keep their current values.
    if (state == null) {
      return;
    }
    target.currentPage = (DeviceConfirmationContract.DeviceConfirmationViewContract.Page) H.getSerializable(state, "currentPage");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is written before this field, and restore reads in the reverse order.
    super.save(target, state);
    H.putSerializable(state, "currentPage", target.currentPage);
  }
}
