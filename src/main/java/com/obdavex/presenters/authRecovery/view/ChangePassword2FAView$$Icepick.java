/*
 * Saves and restores the 2FA password-change fragment's old password, new password and title
 * resource id through an Android Bundle. save lets the superclass write first and then adds the
 * three values, and restore reads the same three keys before handing over to the superclass.
 */
package com.obdavex.presenters.authRecovery.view;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ChangePassword2FAView$$Icepick<T extends ChangePassword2FAView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.authRecovery.view.ChangePassword2FAView$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the target keeps its current field values.
    if (state == null) return;
    target.oldPassword = H.getString(state, "oldPassword");
    target.newPassword = H.getString(state, "newPassword");
    target.screenTitle = H.getInt(state, "screenTitle");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putString(state, "oldPassword", target.oldPassword);
    H.putString(state, "newPassword", target.newPassword);
    H.putInt(state, "screenTitle", target.screenTitle);
  }

}
