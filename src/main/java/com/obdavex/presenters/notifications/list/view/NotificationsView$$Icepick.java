/*
 * Saves the view's accountsMap into a Bundle as a Parcelable under the key "accountsMap" and reads
 * it back on restore, chaining to the parent injector in both directions. A null state skips
 * restore entirely, so the field keeps its current value.
 */
package com.obdavex.presenters.notifications.list.view;

import android.os.Bundle;

import com.obdavex.presenters.notifications.common.AccountsMap;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class NotificationsView$$Icepick<T extends NotificationsView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.notifications.list.view.NotificationsView$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // The parcelable is read back and cast to AccountsMap before the parent restore runs.
    target.accountsMap = (AccountsMap) H.getParcelable(state, "accountsMap");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "accountsMap", target.accountsMap);
  }
}
