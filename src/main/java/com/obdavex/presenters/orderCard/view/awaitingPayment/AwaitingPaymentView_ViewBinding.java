/*
 * Binds the six layout views that AwaitingPaymentView needs into its package-visible fields, and
 * clears them again on unbind.
 */
package com.obdavex.presenters.orderCard.view.awaitingPayment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;

public class AwaitingPaymentView_ViewBinding implements Unbinder {
  private AwaitingPaymentView target;

  /**
   * findRequiredViewAsType looks each view up by id in source and checks its type. The quoted
   * field name is used in the error raised when a view is missing or has the wrong type.
   */
  public AwaitingPaymentView_ViewBinding(AwaitingPaymentView target, View source) {
    this.target = target;

    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", TextView.class);
    target.qrImage = Utils.findRequiredViewAsType(source, R.id.qr_image, "field 'qrImage'", ImageView.class);
    target.qrAddress = Utils.findRequiredViewAsType(source, R.id.qr_address, "field 'qrAddress'", TextView.class);
    target.qrAddressContainer = Utils.findRequiredViewAsType(source, R.id.qr_address_container, "field 'qrAddressContainer'", LinearLayout.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'nextButton'", FlatButton.class);
    target.cancelOrderLabel = Utils.findRequiredViewAsType(source, R.id.cancel_order, "field 'cancelOrderLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    AwaitingPaymentView target = this.target;
    // unbind may run only once per binding; a second call throws because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets the fragment be collected even though this binding object
    // lives on.
    this.target = null;

    // After this, the fragment's view fields are null, so code that runs late has to check them
    // first.
    target.amountView = null;
    target.qrImage = null;
    target.qrAddress = null;
    target.qrAddressContainer = null;
    target.nextButton = null;
    target.cancelOrderLabel = null;
  }
}
