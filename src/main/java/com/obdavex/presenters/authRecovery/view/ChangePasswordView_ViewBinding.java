/*
 * Connects ChangePasswordView's five view fields to views found by id in a source view, and clears
 * them again on unbind. Each lookup is required, so a missing id or a wrong widget type fails in
 * the constructor instead of leaving a null field.
 */
package com.obdavex.presenters.authRecovery.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;

public class ChangePasswordView_ViewBinding implements Unbinder {
  private ChangePasswordView target;

  public ChangePasswordView_ViewBinding(ChangePasswordView target, View source) {
    this.target = target;

    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.etOldPassword, "field 'etOldPassword'", EditText.class);
    target.passwordToggleOldPassword = Utils.findRequiredView(source, R.id.passwordToggleOldPassword, "field 'passwordToggleOldPassword'");
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // The field etRepeatedPassword is bound to the layout id repeatedPassword, which does not
    // match the field name.
    target.etRepeatedPassword = Utils.findRequiredViewAsType(source, R.id.repeatedPassword, "field 'etRepeatedPassword'", EditText.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'sendButton'", FlatButton.class);
  }

  @Override
  public void unbind() {
    ChangePasswordView target = this.target;
    // unbind works only once. target is set to null first, so a second call throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOldPassword = null;
    target.passwordToggleOldPassword = null;
    target.etPassword = null;
    target.etRepeatedPassword = null;
    target.sendButton = null;
  }
}
