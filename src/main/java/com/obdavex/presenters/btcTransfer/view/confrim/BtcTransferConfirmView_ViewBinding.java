/*
 * Looks up the confirm fragment's seven view fields by id under the given root view, checks each
 * one's type, and assigns it to the fragment. Butter Knife's findRequiredViewAsType throws if a
 * view is missing or has the wrong class, naming the field in the message. unbind sets all seven
 * fields back to null so the fragment no longer holds those views.
 */
package com.obdavex.presenters.btcTransfer.view.confrim;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.R;
import com.obdavex.utils.view.DoubleAmountSummaryRow;

public class BtcTransferConfirmView_ViewBinding implements Unbinder {
  private BtcTransferConfirmView target;

  public BtcTransferConfirmView_ViewBinding(BtcTransferConfirmView target, View source) {
    this.target = target;

    target.btcAddress = Utils.findRequiredViewAsType(source, R.id.btc_address, "field 'btcAddress'", MaterialEditText.class);
    target.arrivalAmountView = Utils.findRequiredViewAsType(source, R.id.arrival_amount, "field 'arrivalAmountView'", DoubleAmountSummaryRow.class);
    target.feeAmountView = Utils.findRequiredViewAsType(source, R.id.fee_amount, "field 'feeAmountView'", DoubleAmountSummaryRow.class);
    target.tvFreeAndInstantTitle = Utils.findRequiredViewAsType(source, R.id.tv_free_and_instant_title, "field 'tvFreeAndInstantTitle'", TextView.class);
    target.tvFreeAndInstantMessage = Utils.findRequiredViewAsType(source, R.id.tv_free_and_instant_message, "field 'tvFreeAndInstantMessage'", TextView.class);
    target.timerLabel = Utils.findRequiredViewAsType(source, R.id.timer_label, "field 'timerLabel'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'submitButton'", FlatButton.class);
  }

  @Override
  public void unbind() {
    BtcTransferConfirmView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields are nulled, so a second unbind hits the check
    // above and throws instead of running twice.
    this.target = null;

    target.btcAddress = null;
    target.arrivalAmountView = null;
    target.feeAmountView = null;
    target.tvFreeAndInstantTitle = null;
    target.tvFreeAndInstantMessage = null;
    target.timerLabel = null;
    target.submitButton = null;
  }
}
