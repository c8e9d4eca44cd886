/*
 * Saves and restores ZendeskProxyView's dialogScheduled and dialogFirstTimeDisplayed flags in a
 * Bundle, under keys prefixed with this class's name. When the bundle is null, restore leaves both
 * flags untouched. Otherwise it reads them before delegating to the superclass, while save
 * delegates first and then writes them.
 */
package com.obdavex.presenters.zendeskProxy.view;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ZendeskProxyView$$Icepick<T extends ZendeskProxyView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper HELPER = new Injector.Helper("com.obdavex.presenters.zendeskProxy.view.ZendeskProxyView$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.dialogScheduled = HELPER.getBoolean(state, "dialogScheduled");
    target.dialogFirstTimeDisplayed = HELPER.getBoolean(state, "dialogFirstTimeDisplayed");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putBoolean(state, "dialogScheduled", target.dialogScheduled);
    HELPER.putBoolean(state, "dialogFirstTimeDisplayed", target.dialogFirstTimeDisplayed);
  }
}
