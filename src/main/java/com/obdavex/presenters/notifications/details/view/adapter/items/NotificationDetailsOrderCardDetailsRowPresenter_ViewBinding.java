/*
 * Binds the title, QR image and address fields of the order card row holder to their views by id,
 * and clears all three on unbind.
 */
package com.obdavex.presenters.notifications.details.view.adapter.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class NotificationDetailsOrderCardDetailsRowPresenter_ViewBinding implements Unbinder {
  private NotificationDetailsOrderCardDetailsRowPresenter target;

  public NotificationDetailsOrderCardDetailsRowPresenter_ViewBinding(
      NotificationDetailsOrderCardDetailsRowPresenter target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws when an id is missing or its view has another
    // type, so the layout must contain all three.
    target.notificationRowTitle = Utils.findRequiredViewAsType(source, R.id.notification_row_title, "field 'notificationRowTitle'", TextView.class);
    target.qrImage = Utils.findRequiredViewAsType(source, R.id.qr_image, "field 'qrImage'", ImageView.class);
    target.qrAddress = Utils.findRequiredViewAsType(source, R.id.qr_address, "field 'qrAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationDetailsOrderCardDetailsRowPresenter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbinding a second time throws, since the target is cleared on the first call.
    this.target = null;

    target.notificationRowTitle = null;
    target.qrImage = null;
    target.qrAddress = null;
  }
}
