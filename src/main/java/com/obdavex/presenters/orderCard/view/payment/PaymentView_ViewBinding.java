/*
 * Connects PaymentView's view fields to the views in its inflated layout by resource id, and
 * clears them again on unbind.
 */
package com.obdavex.presenters.orderCard.view.payment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;
import com.obdavex.presenters.common.accountPicker.AccountListItemView;

public class PaymentView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private PaymentView target;

  /**
   * Each lookup in source is required, so a layout that lacks any of these ids, or holds a view of
   * the wrong type, throws instead of leaving a field null. paymentProgress uses the untyped
   * lookup because its field is a plain View.
   */
  public PaymentView_ViewBinding(PaymentView target, View source) {
    this.target = target;

    target.cardFrame = Utils.findRequiredViewAsType(source, R.id.card_frame, "field 'cardFrame'", FrameLayout.class);
    target.accountPickerFrame = Utils.findRequiredViewAsType(source, R.id.account_picker_frame, "field 'accountPickerFrame'", LinearLayout.class);
    target.accountSpinnerFrame = Utils.findRequiredViewAsType(source, R.id.account_spinner_frame, "field 'accountSpinnerFrame'", FrameLayout.class);
    target.selectedAccountView = Utils.findRequiredViewAsType(source, R.id.selected_account_view, "field 'selectedAccountView'", AccountListItemView.class);
    target.cardPriceTitle = Utils.findRequiredViewAsType(source, R.id.card_price_title, "field 'cardPriceTitle'", TextView.class);
    target.cardPriceValue = Utils.findRequiredViewAsType(source, R.id.card_price_value, "field 'cardPriceValue'", TextView.class);
    target.deliveryPriceRow = Utils.findRequiredViewAsType(source, R.id.delivery_price_row, "field 'deliveryPriceRow'", LinearLayout.class);
    target.deliveryPriceTitle = Utils.findRequiredViewAsType(source, R.id.delivery_price_title, "field 'deliveryPriceTitle'", TextView.class);
    target.deliveryPriceValue = Utils.findRequiredViewAsType(source, R.id.delivery_price_value, "field 'deliveryPriceValue'", TextView.class);
    target.totalPriceValue = Utils.findRequiredViewAsType(source, R.id.total_price_value, "field 'totalPriceValue'", TextView.class);
    target.orderCardSubmitButton = Utils.findRequiredViewAsType(source, R.id.order_card_submit_button, "field 'orderCardSubmitButton'", FlatButton.class);
    target.paymentProgress = Utils.findRequiredView(source, R.id.payment_progress, "field 'paymentProgress'");
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because target is cleared before the fields are. Only the view
    // fields set in the constructor are nulled and the fragment's other state is left alone;
    // reading those fields after this point gives nulls.
    PaymentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardFrame = null;
    target.accountPickerFrame = null;
    target.accountSpinnerFrame = null;
    target.selectedAccountView = null;
    target.cardPriceTitle = null;
    target.cardPriceValue = null;
    target.deliveryPriceRow = null;
    target.deliveryPriceTitle = null;
    target.deliveryPriceValue = null;
    target.totalPriceValue = null;
    target.orderCardSubmitButton = null;
    target.paymentProgress = null;
  }
}
