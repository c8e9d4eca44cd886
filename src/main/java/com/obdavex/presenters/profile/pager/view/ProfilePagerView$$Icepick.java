/*
 * Persists the fragment's profileBundle field across state saves with Icepick's helper, which keys
 * entries under this class's name prefix. save writes the superclass's fields first and then this
 * one; restore ignores a null Bundle, reads this field back, then restores the superclass's
 * fields.
 */
package com.obdavex.presenters.profile.pager.view;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProfilePagerView$$Icepick<T extends ProfilePagerView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.profile.pager.view.ProfilePagerView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.profileBundle = (com.obdavex.presenters.profile.pager.model.ProfileBundle) H.getParcelable(state, "profileBundle");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "profileBundle", target.profileBundle);
  }
}
