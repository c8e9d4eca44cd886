/*
 * Fills the four view fields of EnterTwoFactorCodeView from its inflated layout and nulls them all
 * on unbind. Each id must exist in source with the stated type, or construction fails with a
 * message naming the field.
 */
package com.obdavex.presenters.twoFactor.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;
import com.obdavex.utils.view.AuthPinView;

public class EnterTwoFactorCodeView_ViewBinding implements Unbinder {
  private EnterTwoFactorCodeView target;

  public EnterTwoFactorCodeView_ViewBinding(EnterTwoFactorCodeView target, View source) {
    this.target = target;

    target.enterCodeTitle = Utils.findRequiredViewAsType(source, R.id.enter_code_title, "field 'enterCodeTitle'", TextView.class);
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pinView, "field 'pinView'", AuthPinView.class);
    target.pasteButton = Utils.findRequiredViewAsType(source, R.id.pasteButton, "field 'pasteButton'", FrameLayout.class);
    // The submit button comes from the id btnSubmit, while TwoFactorEnableView's binding uses the
    // id submitButton.
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'submitButton'", FlatButton.class);
  }

  @Override
  public void unbind() {
    EnterTwoFactorCodeView target = this.target;
    // Can run once per instance; a second call throws because the target has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterCodeTitle = null;
    target.pinView = null;
    target.pasteButton = null;
    target.submitButton = null;
  }
}
