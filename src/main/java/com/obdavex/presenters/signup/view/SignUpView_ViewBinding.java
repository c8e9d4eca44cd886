/*
 * Wires a SignUpView to its layout: the constructor looks up six required views by id, the four
 * input fields, the agree-with text and the confirm button, and stores each in the fragment's
 * matching field, while unbind nulls them again. findRequiredViewAsType fails at once if a view is
 * missing or has another type, so a layout change that drops or retypes one of these ids breaks
 * here rather than later in setupListeners.
 */
package com.obdavex.presenters.signUp.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd.processbutton.FlatButton;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.R;
import com.obdavex.utils.view.MaterialEditTextWithPasswordStrength;

public class SignUpView_ViewBinding implements Unbinder {

    private SignUpView target;

    public SignUpView_ViewBinding(SignUpView target, View source) {
        this.target = target;

        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", MaterialEditText.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", MaterialEditText.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", MaterialAutoCompleteTextView.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", MaterialEditTextWithPasswordStrength.class);
        target.tvAgreeWith = Utils.findRequiredViewAsType(source, R.id.agreeWithTextView, "field 'tvAgreeWith'", TextView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", FlatButton.class);
    }

    @Override
    public void unbind() {
        SignUpView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target reference is cleared before the fields, so any further unbind call throws at
        // the check above.
        this.target = null;

        target.etFirstName = null;
        target.etLastName = null;
        target.etEmail = null;
        target.etPassword = null;
        target.tvAgreeWith = null;
        target.btnConfirm = null;
    }

}
