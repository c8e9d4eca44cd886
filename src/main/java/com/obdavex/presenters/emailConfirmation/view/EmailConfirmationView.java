/*
 * Fragment screen that shows the email address awaiting confirmation and hands every user action
 * to presenter: the confirm, resend and open-email-app buttons, back presses and confirmation
 * checks. When the presenter reports that the activation email was sent again, the screen shows a
 * message through notifier. The layout is inflated in onCreateView and the tap handlers are
 * attached in onViewCreated, so the bound views must exist by then, and presenter must be set
 * before the first tap or back press.
 */
package com.obdavex.presenters.emailConfirmation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.analytics.events.AnalyticsEvent;
import com.obdavex.analytics.tracking.AnalyticsListener;
import com.obdavex.core.components.messages.MessageDisplayer;
import com.obdavex.presenters.emailConfirmation.contract.EmailConfirmationPresenter;
import com.obdavex.presenters.emailConfirmation.contract.EmailConfirmationViewContract;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.view.ViewMapping;

public class EmailConfirmationView
        extends BaseFragment
        implements EmailConfirmationViewContract {

    @BindView(R.id.etEmail) TextView emailView;
    @BindView(R.id.open_email_app_button) FlatButton openEmailAppButton;
    @BindView(R.id.btnConfirmed) TextView iConfirmedButton;
    @BindView(R.id.btnResend) TextView resendButton;

    EmailConfirmationPresenter presenter;
    MessageDisplayer notifier;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.email_confirmation_fragment, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The two text buttons get their handlers through SpannableUtils.setClickAction, while the
        // FlatButton uses a plain click listener; each lambda reads presenter at tap time, not at
        // attach time.
        SpannableUtils.setClickAction(iConfirmedButton, v -> presenter.onConfirmClicked());
        SpannableUtils.setClickAction(resendButton, v -> presenter.onResendClicked());
        openEmailAppButton.setOnClickListener(v -> presenter.onOpenEmailAppClicked());
    }

    @Override
    public void setEmail(String email) {
        emailView.setText(email);
    }

    @Override
    protected AnalyticsListener getAnalyticsScreen() {
        return AnalyticsEvent::emailConfirmationScreen;
    }

    @Override
    public boolean handleBack() {
        // The presenter decides whether back is consumed and is told whether the fragment is
        // currently visible; its boolean is returned as the result.
        return presenter.onBackPressed(isVisible());
    }

    @Override
    public ViewMapping getViewConfig() {
        // No options are set on the builder, so the mapping carries nothing specific to this
        // screen.
        return ViewMapping.builder().build();
    }

    @Override
    public void showActivationSent() {
        // The message text is a string resource, shown against the hosting activity.
        notifier.showMessage(getActivity(), getText(R.string.activation_email_has_been_sent));
    }

    /**
     * Public query outside the overridden contract methods; it reads the confirmation state
     * straight from presenter.
     */
    public boolean isConfirmed() {
        return presenter.isEmailConfirmed();
    }
}
