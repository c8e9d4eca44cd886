/*
 * Connects ForgotPasswordView's email field, message text and recovery button to views found by id
 * in a source view, and fails early if a required view is missing or has the wrong type. unbind
 * clears the three fields and can run only once, because a second call throws
 * IllegalStateException.
 */
package com.obdavex.presenters.authRecovery.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class ForgotPasswordView_ViewBinding implements Unbinder {
  private ForgotPasswordView target;

  public ForgotPasswordView_ViewBinding(ForgotPasswordView target, View source) {
    this.target = target;

    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'emailEditText'", EditText.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'message'", TextView.class);
    target.btnSendRecovery = Utils.findRequiredViewAsType(source, R.id.btnSendRecovery, "field 'btnSendRecovery'", Button.class);
  }

  @Override
  public void unbind() {
    ForgotPasswordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.message = null;
    target.btnSendRecovery = null;
  }
}
