/*
 * Saves and restores HomeView's functionList through a Bundle, as a Serializable under the key
 * "functionList".
 */
package com.obdavex.presenters.home.view;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HomeView$$Icepick<T extends HomeView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper bundleHelper = new Injector.Helper("com.obdavex.presenters.home.view.HomeView$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null state means nothing was saved, so the field keeps its initial empty list and
    // super.restore is skipped.
    if (state == null) {
      return;
    }
    target.functionList = (ArrayList<com.obdavex.presenters.home.presenter.HomeFunction>) bundleHelper.getSerializable(state, "functionList");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // This key must match the one read in restore.
    bundleHelper.putSerializable(state, "functionList", target.functionList);
  }

}
