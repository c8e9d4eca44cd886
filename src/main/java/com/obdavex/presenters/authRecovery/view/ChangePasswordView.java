/*
 * Fragment form for changing a password. It inflates the layout and wires the keyboard actions and
 * the send button to a local equality check, which then asks the presenter to change the password.
 * getOldPassword and getNewPassword expose the entered values, the new one only when both
 * new-password fields match. The title id is kept in @State and applied again on activity
 * creation. The old-password field is shown only when the presenter requires it.
 */
package com.obdavex.presenters.authRecovery.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.obdavex.R;
import com.obdavex.BaseFragment;
import com.obdavex.presenters.authRecovery.ChangePasswordContract;
import com.obdavex.utils.StringUtils;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.validation.FieldType;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;

import icepick.State;

public class ChangePasswordView extends BaseFragment implements ChangePasswordContract.View2 {

    @BindView(R.id.etOldPassword) EditText etOldPassword;
    @BindView(R.id.passwordToggleOldPassword) View passwordToggleOldPassword;
    @BindView(R.id.etPassword) EditText etPassword;
    @BindView(R.id.repeatedPassword) EditText etRepeatedPassword;
    @BindView(R.id.btnSend) FlatButton sendButton;

    /**
     * Title string resource id. A value of 0 means none, so onActivityCreated skips it.
     */
    @State int screenTitle;

    ChangePasswordContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reset_password_fragment, container, false);
    }

    @Override
    public boolean isValid() {
        return presenter.isValid();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (screenTitle > 0) {
            getActivity().setTitle(screenTitle);
        }
        setupListeners(savedInstanceState);
    }

    public void setupListeners(Bundle savedInstanceState) {
        // The editor action on the new-password field moves focus to the repeat field instead of
        // submitting. Returning true consumes the action.
        etPassword.setOnEditorActionListener((v, actionId, event) -> {
            etRepeatedPassword.requestFocus();
            return true;
        });
        etRepeatedPassword.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });

        // Old password fields are hidden unless the presenter requires them
        boolean old = presenter.isOldPasswordRequired();
        ViewUtils.setGone(!old, etOldPassword, passwordToggleOldPassword);

        sendButton.setOnClickListener((v) -> submit());
    }

    /**
     * Only a match of the two new-password fields hides the keyboard and calls
     * presenter.changePassword. On a mismatch, the error set by validatePasswords stays visible
     * and nothing is sent.
     */
    private void submit() {
        if (validatePasswords()) {
            KeyboardUtils.hideKeyboard(getActivity());
            presenter.changePassword();
        }
    }

    /**
     * Returns true only when all three fields are bound and the new and repeated passwords are
     * equal. If any field is unbound, it returns false without setting errors. On a mismatch, the
     * error goes on the repeat field if it has focus and on the new-password field otherwise. The
     * old password is not compared.
     */
    private boolean validatePasswords() {
        boolean validator = false;
        if (etPassword != null && etRepeatedPassword != null && etOldPassword != null) {
            boolean areEqual = StringUtils.equals(etPassword.getText().toString(), etRepeatedPassword.getText().toString());
            if (!areEqual) {
                if (etRepeatedPassword.isFocused()) {
                    etRepeatedPassword.setError(getText(R.string.passwords_must_be_equal));
                } else {
                    etPassword.setError(getText(R.string.passwords_must_be_equal));
                }
            } else {
                // Clearing both errors on a match removes any message left over from an earlier
                // mismatch.
                etPassword.setError(null);
                etRepeatedPassword.setError(null);

                validator = true;
            }
        }

        return validator;
    }

    @Override
    public String getPasswordError() {
        return null;
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showKeyboard() {

    }

    @Override
    public String getNewPassword() {
        // Runs the full validation, so it can also set or clear field errors. It returns null when
        // the two fields differ or a view is unbound.
        return validatePasswords() ? etPassword.getText().toString() : null;
    }

    @Override
    public String getOldPassword() {
        return etOldPassword.getText().toString();
    }

    /**
     * Set screen title.
     *
     * @param stringId string resource id
     */
    @Override
    public void setScreenTitle(int stringId) {
        this.screenTitle = stringId;
        getActivity().setTitle(stringId);
    }

    @Override
    public ViewMapping getFormValidator() {
        // Maps the new-password and old-password fields to their field types for the form
        // validator. The repeat field is checked only by validatePasswords.
        return ViewMapping.builder()
                .add(etPassword, FieldType.PASSWORD)
                .add(etOldPassword, FieldType.OLD_PASSWORD)
                .build();
    }
}
