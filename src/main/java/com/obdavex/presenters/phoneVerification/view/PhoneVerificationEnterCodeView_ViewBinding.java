/*
 * Fills the code-entry fragment's five view fields from the inflated source view, passing each
 * layout id, a field description and a view class, and sets them back to null in unbind.
 */
package com.obdavex.presenters.phoneVerification.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;
import com.obdavex.utils.view.AuthPinView;

public class PhoneVerificationEnterCodeView_ViewBinding implements Unbinder {

  private PhoneVerificationEnterCodeView target;

  /**
   * Must run before anything reads these fields, such as initViews and updatePhoneNumberText,
   * which between them use all five.
   */
  public PhoneVerificationEnterCodeView_ViewBinding(PhoneVerificationEnterCodeView target, View source) {
    this.target = target;
    target.phoneNumberView = Utils.b(source, R.id.phone_number, "field 'phoneNumberView'", TextView.class);
    target.verificationCode = Utils.b(source, R.id.verificationCode, "field 'verificationCode'", AuthPinView.class);
    target.verifyMobileButton = Utils.b(source, R.id.btnSubmit, "field 'verifyMobileButton'", FlatButton.class);
    target.reSendCodeButton = Utils.b(source, R.id.reSendCodeButton, "field 'reSendCodeButton'", TextView.class);
    target.skipButton = Utils.b(source, R.id.skipButton, "field 'skipButton'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneVerificationEnterCodeView target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberView = null;
    target.verificationCode = null;
    target.verifyMobileButton = null;
    target.reSendCodeButton = null;
    target.skipButton = null;
  }
}
