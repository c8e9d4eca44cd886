/*
 * Fragment where the user enters an email address to request password recovery. The keyboard
 * action on the email field and the recovery button both call presenter.sendRecovery, and the
 * button hides the keyboard first. A link in the message text calls presenter.onMessageClicked.
 * getEmail, showError and showKeyboard all act on the same email field. The title is fixed, and
 * analytics reports the forgot-password screen event.
 */
package com.obdavex.presenters.authRecovery.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.R;
import com.obdavex.analytics.Analytics;
import com.obdavex.analytics.events.AnalyticsEvent;
import com.obdavex.BaseFragment;
import com.obdavex.presenters.authRecovery.ForgotPasswordContract;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.validation.FieldType;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;

public class ForgotPasswordView extends BaseFragment implements ForgotPasswordContract.View2 {

    @BindView(R.id.etEmail) EditText emailEditText;
    @BindView(R.id.tvMessage) TextView message;
    @BindView(R.id.btnSendRecovery) Button btnSendRecovery;

    ForgotPasswordContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.forgot_password_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListeners(savedInstanceState);
    }

    public void setupListeners(Bundle savedInstanceState) {
        SpannableUtils.setLinkClickListeners(message, v -> presenter.onMessageClicked());

        emailEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only an action that comes from the email field itself triggers recovery. Anything
            // else returns false, so the default handling runs.
            if (emailEditText != v) {
                return false;
            }
            presenter.sendRecovery();
            return true;
        });

        // Unlike the editor-action path, the button hides the keyboard before sending.
        btnSendRecovery.setOnClickListener((v) -> {
            KeyboardUtils.hideKeyboard(emailEditText);
            presenter.sendRecovery();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title is a fixed string resource rather than stored state, so it is set on every
        // activity creation.
        getActivity().setTitle(R.string.signin_forgot_password_title);
    }

    @Override
    public String getEmail() {
        return emailEditText.getText().toString();
    }

    @Override
    public ViewMapping getFormValidator() {
        return ViewMapping.builder()
                .add(emailEditText, FieldType.EMAIL)
                .build();
    }

    @Override
    public void clearErrors() {

    }

    @Override
    public void showError(String error) {
        ViewUtils.showError(emailEditText, error);
    }

    @Override
    public void showKeyboard() {
        KeyboardUtils.showKeyboard(emailEditText);
    }

    /**
     * Supplies a method reference to AnalyticsEvent.forgotPasswordScreen as this screen's
     * analytics listener.
     */
    @Override
    protected Analytics.AnalyticsListener getAnalyticsScreen() {
        return AnalyticsEvent::forgotPasswordScreen;
    }
}
