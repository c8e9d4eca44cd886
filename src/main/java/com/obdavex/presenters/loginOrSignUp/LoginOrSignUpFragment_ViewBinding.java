/*
 * Binds and clears the two buttons and the bottom container of LoginOrSignUpFragment by id.
 * bottomContainer is looked up with findRequiredView and no cast, because its field is a plain
 * View. unbind sets the three fields to null and throws IllegalStateException if it is called a
 * second time.
 */
package com.obdavex.presenters.loginOrSignUp;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class LoginOrSignUpFragment_ViewBinding implements Unbinder {
  private LoginOrSignUpFragment target;

  public LoginOrSignUpFragment_ViewBinding(LoginOrSignUpFragment target, View source) {
    this.target = target;

    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btnSignUp, "field 'btnSignUp'", Button.class);
    target.bottomContainer = Utils.findRequiredView(source, R.id.bottomContainer, "field 'bottomContainer'");
  }

  @Override
  public void unbind() {
    LoginOrSignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above rejects any later call.
    this.target = null;

    target.btnLogin = null;
    target.btnSignUp = null;
    target.bottomContainer = null;
  }
}
