/*
 * Fills TwoFactorEnableView's nine view fields from its inflated layout, and unbind nulls the same
 * nine so the fragment keeps no references to old views. Every listed id must be present in
 * source, and unbind works once per instance.
 */
package com.obdavex.presenters.twoFactor.enable.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;
import com.obdavex.utils.view.AuthPinView;

public class TwoFactorEnableView_ViewBinding implements Unbinder {
  private TwoFactorEnableView target;

  public TwoFactorEnableView_ViewBinding(TwoFactorEnableView target, View source) {
    this.target = target;

    target.enterCodeInGaLabel = Utils.findRequiredViewAsType(source, R.id.enter_code_in_ga_label, "field 'enterCodeInGaLabel'", TextView.class);
    target.authCodeView = Utils.findRequiredViewAsType(source, R.id.authCode, "field 'authCodeView'", TextView.class);
    target.authCodeContainer = Utils.findRequiredViewAsType(source, R.id.authCodeContainer, "field 'authCodeContainer'", LinearLayout.class);
    // copyButton and qrCodeButton are typed as plain View, so they are fetched without a type
    // check.
    target.copyButton = Utils.findRequiredView(source, R.id.copyButton, "field 'copyButton'");
    target.qrCodeButton = Utils.findRequiredView(source, R.id.qrCodeButton, "field 'qrCodeButton'");
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pinView, "field 'pinView'", AuthPinView.class);
    target.pasteButton = Utils.findRequiredViewAsType(source, R.id.pasteButton, "field 'pasteButton'", FrameLayout.class);
    // Here the submit button's id is submitButton, while EnterTwoFactorCodeView's binding uses
    // btnSubmit.
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", FlatButton.class);
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qr_image, "field 'qrImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TwoFactorEnableView target = this.target;
    // A repeated unbind throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterCodeInGaLabel = null;
    target.authCodeView = null;
    target.authCodeContainer = null;
    target.copyButton = null;
    target.qrCodeButton = null;
    target.pinView = null;
    target.pasteButton = null;
    target.submitButton = null;
    target.qrImageView = null;
  }
}
