/*
 * Connects the view fields of a BtcTransferAmountView to an inflated layout and disconnects them
 * again. The constructor passes the source view, each view id, a field label and the expected
 * class to b_2.b, and stores each result in the matching field. The amountTop view feeds the
 * crypto field and amountBottom feeds the fiat field. unbind can run only once for each binding.
 */
package com.obdavex.presenters.btcTransfer.view.amount;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dd.processbutton.FlatButton;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.R;
import com.obdavex.topbottomtextswitcherwidget.TopBottomTextSwitcher;
import com.obdavex.utils.view.AmountEditText;

public class BtcTransferAmountView_ViewBinding implements Unbinder {
  private BtcTransferAmountView target;

  public BtcTransferAmountView_ViewBinding(BtcTransferAmountView target, View source) {
    this.target = target;

    target.amountSwitcher = b_2.b(source, R.id.amount_switcher, "field 'amountSwitcher'", TopBottomTextSwitcher.class);
    target.cryptoAmountInputView = b_2.b(source, R.id.amountTop, "field 'cryptoAmountInputView'", AmountEditText.class);
    target.fiatAmountInputView = b_2.b(source, R.id.amountBottom, "field 'fiatAmountInputView'", AmountEditText.class);
    target.cryptoAddress = b_2.b(source, R.id.btc_address, "field 'cryptoAddress'", MaterialEditText.class);
    target.twoFALabel = b_2.b(source, R.id.twoFA_label, "field 'twoFALabel'", TextView.class);
    target.feeLabel = b_2.b(source, R.id.fee_label, "field 'feeLabel'", TextView.class);
    target.nextButton = b_2.b(source, R.id.btnNext, "field 'nextButton'", FlatButton.class);
    target.viewAnimator = b_2.b(source, R.id.confirmModeFlipper, "field 'viewAnimator'", ViewAnimator.class);
    target.scanButtonLayout = b_2.b(source, R.id.btcAddressScanLayout, "field 'scanButtonLayout'", BtcAddressScanButtonLayout.class);
  }

  @Override
  public void unbind() {
    BtcTransferAmountView target = this.target;
    // A second unbind throws IllegalStateException because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the fragment keeps no references to the views of the
    // unbound layout.
    target.amountSwitcher = null;
    target.cryptoAmountInputView = null;
    target.fiatAmountInputView = null;
    target.cryptoAddress = null;
    target.twoFALabel = null;
    target.feeLabel = null;
    target.nextButton = null;
    target.viewAnimator = null;
    target.scanButtonLayout = null;
  }
}
