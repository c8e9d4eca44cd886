/*
 * Fragment for email-and-password sign-in that acts as the LoginContract view. It inflates the
 * login layout, wires the keyboard actions, the login button and the forgot-password link to the
 * presenter, and exposes the text of the two fields through getters and setters. The keyboard
 * action on the email field moves focus to the password field. The action on the password field
 * and a tap on the button both go through submitLogin, which hides the keyboard before the
 * presenter is asked to log in. createValidator pairs each input with its field type for
 * validation.
 */
package com.obdavex.presenters.login.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.analytics.Analytics;
import com.obdavex.analytics.events.AnalyticsEvent;
import com.obdavex.navigation.Navigator;
import com.obdavex.presenters.login.LoginContract;
import com.obdavex.utils.StringUtils;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.text.autocomplete.AutoCompleteBinder;
import com.obdavex.utils.text.autocomplete.EmailSuggestions;
import com.obdavex.utils.validation.FieldType;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;

public class LoginView extends BaseFragment implements LoginContract.View {

    LoginContract.Presenter presenter;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.forgot_password)
    TextView tvForgotPassword;
    Navigator navigator;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists, so getActivity() returns the host whose title is
        // replaced with the sign-in title.
        getActivity().setTitle(R.string.auth_title_signing_in);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.login_with_password_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is passed on, but bindListeners does not read it.
        bindListeners(savedInstanceState);
    }

    public void bindListeners(Bundle savedInstanceState) {
        // Any editor action on the email field, whatever its actionId, moves focus to the password
        // field; returning true marks the action as handled.
        etEmail.setOnEditorActionListener((view, actionId, keyEvent) -> {
            etPassword.requestFocus();
            return true;
        });

        AutoCompleteBinder.bind(etEmail, EmailSuggestions.create());

        // Any editor action on the password field submits, the same path as tapping the button.
        etPassword.setOnEditorActionListener((view, actionId, keyEvent) -> {
            submitLogin();
            return true;
        });

        btnLogin.setOnClickListener(view -> submitLogin());

        SpannableUtils.makeClickable(tvForgotPassword, view -> {
            presenter.onForgotPasswordClicked();
        });
    }

    /**
     * The keyboard is hidden before the presenter is called; the presenter can then read the input
     * through getLogin and getPassword.
     */
    private void submitLogin() {
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.onLoginClicked();
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public String getLogin() {
        // Returns the raw, untrimmed text; an empty field gives an empty string, not null.
        return etEmail.getText().toString();
    }

    @Override
    public void setLogin(String email) {
        ViewUtils.setText(etEmail, email);
        // A non-empty email moves focus to the password field, where input is still needed;
        // otherwise focus is left unchanged.
        if (!StringUtils.isEmpty(email)) {
            etPassword.requestFocus();
        }
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public void setPassword(String password) {
        ViewUtils.setText(etPassword, password);
    }

    @Override
    public void setEmailError(String emailError) {
    }

    @Override
    public String getEmailError() {
        return null;
    }

    @Override
    public void clearErrors() {
    }

    @Override
    public ViewMapping createValidator() {
        // Email maps to EMAIL and password maps to PASSWORD, in that order.
        return ViewMapping.builder()
                .add(etEmail, FieldType.EMAIL)
                .add(etPassword, FieldType.PASSWORD)
                .build();
    }

    @Override
    protected Analytics.AnalyticsListener getAnalyticsScreen() {
        // Supplies trackLoginScreen as this screen's analytics listener.
        return AnalyticsEvent::trackLoginScreen;
    }
}
