/*
 * Fills the phone-entry fragment's edit text, input layout and send button from the inflated
 * source view by layout id, description and view class, and nulls them again in unbind.
 */
package com.obdavex.presenters.phoneVerification.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.telvobex.ui.phone.PhoneInputLayout;
import com.telvobex.ui.phone.masked.met.PhoneInputMETEditText;
import com.obdavex.R;

public class PhoneVerificationEnterPhoneView_ViewBinding implements Unbinder {

  private PhoneVerificationEnterPhoneView target;

  public PhoneVerificationEnterPhoneView_ViewBinding(PhoneVerificationEnterPhoneView target, View source) {
    this.target = target;
    target.phoneNumberEditText = Utils.b(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", PhoneInputMETEditText.class);
    target.phoneInputLayout = Utils.b(source, R.id.phoneInputLayout, "field 'phoneInputLayout'", PhoneInputLayout.class);
    target.sendButton = Utils.b(source, R.id.btnSend, "field 'sendButton'", FlatButton.class);
  }

  @Override
  public void unbind() {
    PhoneVerificationEnterPhoneView target = this.target;
    // Clearing target before the fields makes a second unbind throw here; the nulled fields are
    // what onSendClicked and the a_2.a callbacks check before touching views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberEditText = null;
    target.phoneInputLayout = null;
    target.sendButton = null;
  }
}
