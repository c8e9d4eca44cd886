/*
 * Finds AmountView's card, account, amount, fee and pay views in the inflated layout and assigns
 * them to its fields, then clears them on unbind. The constructor must run after inflation and
 * before any of those fields is used. unbind releases the views once, so the fragment can outlive
 * its view hierarchy without holding on to it.
 */
package com.obdavex.presenters.checkout.amount.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;
import com.obdavex.presenters.common.accountPicker.AccountListItemView;
import com.obdavex.topbottomtextswitcherwidget.TopBottomTextSwitcher;
import com.obdavex.utils.view.AmountEditText;

public class AmountView_ViewBinding implements Unbinder {
  private AmountView target;

  public AmountView_ViewBinding(AmountView target, View source) {
    this.target = target;

    // Each lookup finds the id in source and casts it to the field type; the quoted name appears
    // in the failure if the view is missing.
    target.ivFromPaymentSystem = Utils.findRequiredViewAsType(source, R.id.ivFromPaymentSystem, "field 'ivFromPaymentSystem'", ImageView.class);
    target.tvFromCardName = Utils.findRequiredViewAsType(source, R.id.tvFromCardName, "field 'tvFromCardName'", TextView.class);
    target.toCardView = Utils.findRequiredViewAsType(source, R.id.toCardView, "field 'toCardView'", AccountListItemView.class);
    target.amountTop = Utils.findRequiredViewAsType(source, R.id.amountTop, "field 'amountTop'", AmountEditText.class);
    target.amountBottom = Utils.findRequiredViewAsType(source, R.id.amountBottom, "field 'amountBottom'", AmountEditText.class);
    // The layout id amount_switcher differs in form from the field name amountSwitcher.
    target.amountSwitcher = Utils.findRequiredViewAsType(source, R.id.amount_switcher, "field 'amountSwitcher'", TopBottomTextSwitcher.class);
    // The layout id feeLabel feeds the field tvFeeLabel.
    target.tvFeeLabel = Utils.findRequiredViewAsType(source, R.id.feeLabel, "field 'tvFeeLabel'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", FlatButton.class);
  }

  @Override
  public void unbind() {
    AmountView target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every reference lets the destroyed views be collected while the fragment itself
    // lives on.
    target.ivFromPaymentSystem = null;
    target.tvFromCardName = null;
    target.toCardView = null;
    target.amountTop = null;
    target.amountBottom = null;
    target.amountSwitcher = null;
    target.tvFeeLabel = null;
    target.btnPay = null;
  }
}
