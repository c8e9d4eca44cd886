/*
 * Runs the sign-up form: four input fields, a line of terms and privacy links, and a confirm
 * button, all forwarding their actions to the SignUpContract presenter. The presenter pulls the
 * form through the getters and buildValidator, which pairs each field with its FieldType, and
 * calls showEmailInUseError back when the address is taken. onCreate builds the e-mail-in-use
 * dialog before any view exists, and onViewCreated then wires listeners onto the bound views, so
 * those @BindView fields must be filled by the time setupListeners runs.
 */
package com.obdavex.presenters.signUp.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.telvobex.ui.b.c_2;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.analytics.Analytics;
import com.obdavex.analytics.events.AnalyticsEvent;
import com.obdavex.presenters.signUp.SignUpContract;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.text.LinkMovementUtils;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.text.autocomplete.AutoCompleteBinder;
import com.obdavex.utils.text.autocomplete.EmailSuggestions;
import com.obdavex.utils.validation.FieldType;
import com.obdavex.utils.view.MaterialEditTextWithPasswordStrength;
import com.obdavex.utils.view.ViewMapping;

public class SignUpView extends BaseFragment implements SignUpContract.View {

    private c_2 dialog;

    SignUpContract.Presenter presenter;

    @BindView(R.id.etFirstName)
    MaterialEditText etFirstName;

    @BindView(R.id.etLastName)
    MaterialEditText etLastName;

    @BindView(R.id.etEmail)
    MaterialAutoCompleteTextView etEmail;

    @BindView(R.id.etPassword)
    MaterialEditTextWithPasswordStrength etPassword;

    @BindView(R.id.agreeWithTextView)
    TextView tvAgreeWith;

    @BindView(R.id.btnConfirm)
    FlatButton btnConfirm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Offers to sign in when the e-mail is already registered
        dialog = new c_2(getFragmentManager(), "suggest-login")
                .a(getText(R.string.sign_up_email_in_use_title))
                .a(getText(R.string.dialog_button_ok), (di, i) -> presenter.openSignIn())
                .d(getText(R.string.dialog_button_cancel))
                .b(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sign_up_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners(savedInstanceState);
    }

    public void setupListeners(Bundle savedInstanceState) {
        // The keyboard action key walks focus from first name to last name, e-mail and password;
        // any action id moves focus, and returning true marks it handled so the keyboard's default
        // action is not run.
        etFirstName.setOnEditorActionListener((textView, codeId, keyEvent) -> {
            etLastName.requestFocus();
            return true;
        });

        etLastName.setOnEditorActionListener((textView, codeId, keyEvent) -> {
            etEmail.requestFocus();
            return true;
        });
        etEmail.setOnEditorActionListener((textView, codeId, keyEvent) -> {
            etPassword.requestFocus();
            return true;
        });
        AutoCompleteBinder.bind(etEmail, EmailSuggestions.create());

        // On the last field the action key submits, taking the same path as the confirm button.
        etPassword.setOnEditorActionListener((textView, codeId, keyEvent) -> {
            submitForm();
            return true;
        });

        SpannableStringBuilder terms = SpannableUtils.link(tvAgreeWith.getContext(), getText(R.string.signup_terms),
                (view) -> presenter.openTerms());
        SpannableStringBuilder policy = SpannableUtils.link(tvAgreeWith.getContext(), getText(R.string.signup_privacy),
                (view) -> presenter.openPrivacyPolicy());

        // The agree-with string is passed with the "@" marker and the two link texts, terms first
        // and policy second.
        tvAgreeWith.setText(SpannableUtils.replacePlaceholders(getString(R.string.signup_agree_with_text),
                "@", new CharSequence[]{terms, policy}));
        // A TextView without a movement method does not pass taps to clickable spans, so the links
        // above would not respond.
        tvAgreeWith.setMovementMethod(LinkMovementUtils.getInstance());

        btnConfirm.setOnClickListener(v -> submitForm());
    }

    private void submitForm() {
        // Hides the keyboard, then leaves the rest to presenter.signUp; shared by the confirm
        // button and the password field's action key.
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.signUp();
    }

    @Override
    protected Analytics.AnalyticsListener getAnalyticsScreen() {
        // The method reference serves as the AnalyticsListener for this screen.
        return AnalyticsEvent::signUpScreen;
    }

    @Override
    public String getEmail() {
        // The getters return the fields' current text unchanged, with no trimming, so an empty
        // field gives an empty string.
        return etEmail.getText().toString();
    }

    @Override
    public String getPassword() {
        return etPassword.getText().toString();
    }

    @Override
    public String getFirstName() {
        return etFirstName.getText().toString();
    }

    @Override
    public String getLastName() {
        return etLastName.getText().toString();
    }

    @Override
    public void showEmailInUseError(String email) {
        // The message's "%s" marker is paired with the e-mail wrapped in a bold StyleSpan, so the
        // taken address stands out in the dialog text.
        dialog.b(SpannableUtils.replacePlaceholders(getString(R.string.sign_up_email_in_use_message), "%s",
                new CharSequence[]{SpannableUtils.span(email, new StyleSpan(Typeface.BOLD))}));

        dialog.d();
    }

    @Override
    public ViewMapping buildValidator() {
        // A new mapping is built on each call, listing the four fields in form order with the
        // FieldType for each.
        return ViewMapping.builder()
                .add(etFirstName, FieldType.FIRST_NAME)
                .add(etLastName, FieldType.LAST_NAME)
                .add(etEmail, FieldType.EMAIL)
                .add(etPassword, FieldType.PASSWORD)
                .build();
    }
}
