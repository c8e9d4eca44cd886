/*
 * Binds notificationMessage of the message row holder to the TextView with id
 * notification_message, and clears that field on unbind.
 */
package com.obdavex.presenters.notifications.details.view.adapter.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class NotificationDetailsMessageRowPresenter_ViewBinding implements Unbinder {
  private NotificationDetailsMessageRowPresenter target;

  public NotificationDetailsMessageRowPresenter_ViewBinding(NotificationDetailsMessageRowPresenter target,
      View source) {
    this.target = target;

    // This lookup is required: ButterKnife throws if the id is missing or if its view is not a
    // TextView.
    target.notificationMessage = Utils.findRequiredViewAsType(source, R.id.notification_message, "field 'notificationMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationDetailsMessageRowPresenter target = this.target;
    // A second unbind throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationMessage = null;
  }
}
