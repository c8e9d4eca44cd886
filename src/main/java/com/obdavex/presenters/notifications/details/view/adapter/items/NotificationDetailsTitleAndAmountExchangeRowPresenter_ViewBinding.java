/*
 * Finds the exchange row's four views by id in the given root view and stores them in the holder's
 * fields. unbind clears those fields. Each lookup is a required, typed lookup, and unbind can run
 * once for each binding object.
 */
package com.obdavex.presenters.notifications.details.view.adapter.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class NotificationDetailsTitleAndAmountExchangeRowPresenter_ViewBinding implements Unbinder {
  private NotificationDetailsTitleAndAmountExchangeRowPresenter target;

  public NotificationDetailsTitleAndAmountExchangeRowPresenter_ViewBinding(NotificationDetailsTitleAndAmountExchangeRowPresenter target,
      View source) {
    this.target = target;

    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'notificationIcon'", ImageView.class);
    target.notificationTitle = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'notificationTitle'", TextView.class);
    target.notificationAmount = Utils.findRequiredViewAsType(source, R.id.notification_amount, "field 'notificationAmount'", TextView.class);
    target.notificationAmountSecond = Utils.findRequiredViewAsType(source, R.id.notification_amount_second, "field 'notificationAmountSecond'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationDetailsTitleAndAmountExchangeRowPresenter target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the views.
    target.notificationIcon = null;
    target.notificationTitle = null;
    target.notificationAmount = null;
    target.notificationAmountSecond = null;
  }
}
