/*
 * Binds BillingAddressView's address form, Continue button, card holder name field, title and tip
 * from the source view, and nulls all five on unbind.
 */
package com.obdavex.presenters.common.billingAddress;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.R;
import com.obdavex.presenters.profile.common.view.AddressView;

public class BillingAddressView_ViewBinding implements Unbinder {
  private BillingAddressView target;

  public BillingAddressView_ViewBinding(BillingAddressView target, View source) {
    this.target = target;

    // The address form uses the snake_case id address_view while the other ids are camelCase. Each
    // lookup throws if its id is missing or the view type differs.
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", AddressView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", FlatButton.class);
    target.etCardHolderName = Utils.findRequiredViewAsType(source, R.id.etCardHolderName, "field 'etCardHolderName'", MaterialEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    BillingAddressView target = this.target;
    // Throws if unbind runs twice, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressView = null;
    target.continueButton = null;
    target.etCardHolderName = null;
    target.tvTitle = null;
    target.tvTip = null;
  }
}
