/*
 * Binds and clears the four view fields of LoginView. The constructor looks each view up by id in
 * the inflated source view and casts it to its widget class, and unbind sets the fields back to
 * null. A binding can be unbound only once.
 */
package com.obdavex.presenters.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class LoginView_ViewBinding implements Unbinder {
  private LoginView target;

  public LoginView_ViewBinding(LoginView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or its view has another
    // type; the quoted field name is used in that error.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.tvForgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'tvForgotPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind hits the null check above and
    // throws.
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvForgotPassword = null;
  }
}
