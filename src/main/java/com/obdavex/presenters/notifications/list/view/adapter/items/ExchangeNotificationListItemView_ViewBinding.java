/*
 * Assigns the exchange row's bound fields, both amount TextViews included, by looking up each id
 * in the source view and casting it to its declared widget type. Each lookup is required, so a
 * missing view makes binding fail instead of leaving a field null. unbind nulls the same fields so
 * the holder no longer references its views, and a second call throws.
 */
package com.obdavex.presenters.notifications.list.view.adapter.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class ExchangeNotificationListItemView_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as a flag that the bindings are
   * still active.
   */
  private ExchangeNotificationListItemView target;

  public ExchangeNotificationListItemView_ViewBinding(ExchangeNotificationListItemView target, View source) {
    this.target = target;

    target.notificationIcon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'notificationIcon'", ImageView.class);
    target.notificationStatus = Utils.findRequiredViewAsType(source, R.id.notification_status, "field 'notificationStatus'", TextView.class);
    target.notificationMessage = Utils.findRequiredViewAsType(source, R.id.notification_message, "field 'notificationMessage'", TextView.class);
    // The top amount line is bound from the notification_amount id, the same id the single-amount
    // row uses.
    target.notificationAmountFirst = Utils.findRequiredViewAsType(source, R.id.notification_amount, "field 'notificationAmountFirst'", TextView.class);
    target.notificationAmountSecond = Utils.findRequiredViewAsType(source, R.id.notification_amount_second, "field 'notificationAmountSecond'", TextView.class);
    target.notificationContainer = Utils.findRequiredViewAsType(source, R.id.notification_container, "field 'notificationContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExchangeNotificationListItemView target = this.target;
    // Reading target into a local and then clearing the field means a repeated unbind finds null
    // and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationIcon = null;
    target.notificationStatus = null;
    target.notificationMessage = null;
    target.notificationAmountFirst = null;
    target.notificationAmountSecond = null;
    target.notificationContainer = null;
  }
}
