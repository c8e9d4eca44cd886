/*
 * Saves the login and password fields of LoginWithTwoFactorCodeView into a Bundle under the keys
 * login and password, and reads them back on restore. H is built from this class name and the
 * bundler map.
 */
package com.obdavex.presenters.login.view;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class LoginWithTwoFactorCodeView$$Icepick<T extends LoginWithTwoFactorCodeView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS_WRAPPER = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.login.view.LoginWithTwoFactorCodeView$$Icepick.", BUNDLERS_WRAPPER);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing to restore, so the fields keep their current values and the
    // superclass restore is skipped as well.
    if (state == null) return;
    target.login = H.getString(state, "login");
    target.password = H.getString(state, "password");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // save calls super first, while restore calls super last.
    super.save(target, state);
    H.putString(state, "login", target.login);
    H.putString(state, "password", target.password);
  }
}
