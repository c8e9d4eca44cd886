/*
 * Keeps the fragment's phoneNumber across state saves by writing it into the Bundle as a
 * Serializable under "phoneNumber" and reading it back on restore.
 */
package com.obdavex.presenters.phoneVerification.view;

import android.os.Bundle;

import com.google.i18n.phonenumbers.Phonenumber;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class PhoneVerificationEnterCodeView$$Icepick<T extends PhoneVerificationEnterCodeView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper
      = new Injector.Helper("com.obdavex.presenters.phoneVerification.view.PhoneVerificationEnterCodeView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so neither this field nor the parent's state is
    // restored.
    if (state == null) return;
    target.phoneNumber = (Phonenumber.PhoneNumber) helper.getSerializable(state, "phoneNumber");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent's state is written first, while restore reads this field before calling the
    // parent.
    super.save(target, state);
    helper.putSerializable(state, "phoneNumber", target.phoneNumber);
  }
}
