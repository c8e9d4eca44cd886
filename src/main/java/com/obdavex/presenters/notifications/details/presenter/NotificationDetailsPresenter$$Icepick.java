/*
 * Saves and restores the presenter's three @State fields, accountsMap, notification and
 * notificationId, to and from a Bundle, and chains to the base presenter's own state handling. On
 * save the base state is written first. On restore these fields are read first and the base state
 * after.
 */
package com.obdavex.presenters.notifications.details.presenter;

import android.os.Bundle;

import com.obdavex.core.presentation.presenter.BasePresenterImpl$$Icepick;
import com.obdavex.model.notifications.Notification;
import com.obdavex.presenters.notifications.model.AccountsMap;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class NotificationDetailsPresenter$$Icepick<T extends NotificationDetailsPresenter> extends BasePresenterImpl$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  /**
   * Helper built from this class's qualified name and the BUNDLERS map; every get and put below
   * goes through it.
   */
  private static final Injector.Helper H =
      new Injector.Helper("com.obdavex.presenters.notifications.details.presenter.NotificationDetailsPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so neither these fields nor the base class state are
    // touched.
    if (state == null) {
      return;
    }
    target.accountsMap = (AccountsMap) H.getParcelable(state, "accountsMap");
    target.notification = (Notification) H.getParcelable(state, "notification");
    target.notificationId = H.getString(state, "notificationId");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "accountsMap", target.accountsMap);
    H.putParcelable(state, "notification", target.notification);
    H.putString(state, "notificationId", target.notificationId);
  }
}
