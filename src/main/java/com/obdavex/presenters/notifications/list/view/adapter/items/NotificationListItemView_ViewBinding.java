/*
 * Connects the single-amount row's annotated fields to views in its inflated layout, looking each
 * one up by id and casting it to the expected widget type. The lookup is strict: if a required
 * view is missing, binding fails instead of leaving the field null. unbind releases every field
 * that was bound, and it may be called only once.
 */
package com.obdavex.presenters.notifications.list.view.adapter.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class NotificationListItemView_ViewBinding implements Unbinder {
  /**
   * Holds the bound row until unbind; null afterwards marks the bindings as released.
   */
  private NotificationListItemView target;

  public NotificationListItemView_ViewBinding(NotificationListItemView target, View source) {
    this.target = target;

    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'notificationIcon'", ImageView.class);
    target.notificationStatus = Utils.findRequiredViewAsType(source, R.id.notification_status, "field 'notificationStatus'", TextView.class);
    target.notificationMessage = Utils.findRequiredViewAsType(source, R.id.notification_message, "field 'notificationMessage'", TextView.class);
    target.notificationAmount = Utils.findRequiredViewAsType(source, R.id.notification_amount, "field 'notificationAmount'", TextView.class);
    target.notificationContainer = Utils.findRequiredViewAsType(source, R.id.notification_container, "field 'notificationContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationListItemView target = this.target;
    // The reference is cleared before the fields are nulled, so a second unbind call is detected
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationIcon = null;
    target.notificationStatus = null;
    target.notificationMessage = null;
    target.notificationAmount = null;
    target.notificationContainer = null;
  }
}
