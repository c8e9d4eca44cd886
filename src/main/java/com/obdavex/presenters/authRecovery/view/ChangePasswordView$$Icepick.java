/*
 * Persists the change-password fragment's title resource id in an Android Bundle under the key
 * "screenTitle" and reads it back. save writes after the superclass, and restore returns on a null
 * Bundle and reads the key before handing over to the superclass.
 */
package com.obdavex.presenters.authRecovery.view;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordView$$Icepick<T extends ChangePasswordView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.authRecovery.view.ChangePasswordView$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.screenTitle = H.getInt(state, "screenTitle");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "screenTitle", target.screenTitle);
  }

}
