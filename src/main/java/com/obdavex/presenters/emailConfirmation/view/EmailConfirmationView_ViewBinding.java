/*
 * Wires the four view fields of an EmailConfirmationView to views found in source by their layout
 * ids, and clears them again in unbind so the fragment stops referring to those views.
 */
package com.obdavex.presenters.emailConfirmation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;

public class EmailConfirmationView_ViewBinding implements Unbinder {
  private EmailConfirmationView target;

  public EmailConfirmationView_ViewBinding(EmailConfirmationView target, View source) {
    this.target = target;

    target.emailView = b_2.b(source, R.id.etEmail, "field 'emailView'", TextView.class);
    target.openEmailAppButton = b_2.b(source, R.id.open_email_app_button, "field 'openEmailAppButton'", FlatButton.class);
    target.iConfirmedButton = b_2.b(source, R.id.btnConfirmed, "field 'iConfirmedButton'", TextView.class);
    target.resendButton = b_2.b(source, R.id.btnResend, "field 'resendButton'", TextView.class);
  }

  @Override
  public void unbind() {
    EmailConfirmationView target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws, so each binding
    // may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target reference is dropped before its fields are cleared, which keeps any later unbind
    // failing at the check above.
    target.emailView = null;
    target.openEmailAppButton = null;
    target.iConfirmedButton = null;
    target.resendButton = null;
  }
}
