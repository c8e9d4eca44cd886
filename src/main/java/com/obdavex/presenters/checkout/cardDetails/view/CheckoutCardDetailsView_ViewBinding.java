/*
 * Finds CheckoutCardDetailsView's card-entry views in the inflated layout and assigns them to its
 * fields, then clears them on unbind. These views are the NFC label, the card number layout and
 * field, the payment network image, the expiry and CVV fields, the link-card button and the
 * security info label. The constructor must run after inflation and before those fields are used,
 * and unbind may be called only once.
 */
package com.obdavex.presenters.checkout.cardDetails.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;
import com.obdavex.utils.view.EditTextActionLayout;

public final class CheckoutCardDetailsView_ViewBinding implements Unbinder {
  private CheckoutCardDetailsView target;

  public CheckoutCardDetailsView_ViewBinding(CheckoutCardDetailsView target, View source) {
    this.target = target;

    // Each required lookup casts the found view to the field type and names the field in its
    // failure message.
    target.nfcLabel = Utils.findRequiredViewAsType(source, R.id.nfcLabel, "field 'nfcLabel'", TextView.class);
    target.cardNumberEditTextLayout = Utils.findRequiredViewAsType(source, R.id.cardNumberEditTextLayout, "field 'cardNumberEditTextLayout'", EditTextActionLayout.class);
    target.cardNumberEditText = Utils.findRequiredViewAsType(source, R.id.cardNumberEditText, "field 'cardNumberEditText'", EditText.class);
    // The layout id networkImageView feeds the field paymentNetworkImageView.
    target.paymentNetworkImageView = Utils.findRequiredViewAsType(source, R.id.networkImageView, "field 'paymentNetworkImageView'", ImageView.class);
    // The layout id expirationDateEditText feeds the field expDateEditText.
    target.expDateEditText = Utils.findRequiredViewAsType(source, R.id.expirationDateEditText, "field 'expDateEditText'", EditText.class);
    target.cvvEditText = Utils.findRequiredViewAsType(source, R.id.cvvEditText, "field 'cvvEditText'", EditText.class);
    target.linkCardButton = Utils.findRequiredViewAsType(source, R.id.linkCardButton, "field 'linkCardButton'", TextView.class);
    target.securityInfoLabel = Utils.findRequiredViewAsType(source, R.id.securityInfoLabel, "field 'securityInfoLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckoutCardDetailsView target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound reference is nulled so the released view hierarchy is not retained through this
    // view.
    target.nfcLabel = null;
    target.cardNumberEditTextLayout = null;
    target.cardNumberEditText = null;
    target.paymentNetworkImageView = null;
    target.expDateEditText = null;
    target.cvvEditText = null;
    target.linkCardButton = null;
    target.securityInfoLabel = null;
  }
}
