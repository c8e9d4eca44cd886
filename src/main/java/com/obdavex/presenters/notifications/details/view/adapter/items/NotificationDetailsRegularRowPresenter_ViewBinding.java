/*
 * Binds the title and value TextViews of the regular row holder by id, and clears both on unbind.
 */
package com.obdavex.presenters.notifications.details.view.adapter.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class NotificationDetailsRegularRowPresenter_ViewBinding implements Unbinder {
  private NotificationDetailsRegularRowPresenter target;

  public NotificationDetailsRegularRowPresenter_ViewBinding(
      NotificationDetailsRegularRowPresenter target, View source) {
    this.target = target;

    // Both lookups are required: ButterKnife throws if either id is missing or if its view is not
    // a TextView.
    target.notificationRowTitle = Utils.findRequiredViewAsType(source, R.id.notification_row_title, "field 'notificationRowTitle'", TextView.class);
    target.notificationRowValue = Utils.findRequiredViewAsType(source, R.id.notification_row_value, "field 'notificationRowValue'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationDetailsRegularRowPresenter target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationRowTitle = null;
    target.notificationRowValue = null;
  }
}
