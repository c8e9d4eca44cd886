/*
 * Fragment that lets the user turn on two-factor authentication. It shows a secret key, can copy
 * that key or show it as a QR image, and takes the confirming code in a PIN view. Until the
 * presenter supplies the secret through setSecret, the key shows a loading label and the key,
 * copy, QR and submit controls are disabled. During that time, non-fatal errors offer a retry
 * dialog. The QR image fades in over the form, and a tap or the back key fades it out again. Code
 * entry submits either from the button or automatically once every digit is filled, and the
 * presenter reads the result through getCode.
 */
package com.obdavex.presenters.twoFactor.enable.view;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dd.processbutton.FlatButton;
import com.telvobex.ui.b.c_2;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.core.components.clipboard.Clipboard;
import com.obdavex.core.components.messages.MessageDisplayer;
import com.obdavex.core.errors.ErrorMessage;
import com.obdavex.presenters.twoFactor.enable.TwoFactorEnableContract;
import com.obdavex.presenters.twoFactor.enable.model.AuthSecret;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.StringUtils;
import com.obdavex.utils.animation.SimpleAnimationListener;
import com.obdavex.utils.images.ImageTransforms;
import com.obdavex.utils.text.SimpleTextWatcher;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.validation.FieldType;
import com.obdavex.utils.view.AuthPinView;
import com.obdavex.utils.view.ViewMapping;
import com.obdavex.utils.view.ViewUtils;

public class TwoFactorEnableView extends BaseFragment implements TwoFactorEnableContract.View {

    /**
     * Must be set before onViewCreated, since initViews asks it for the code length.
     */
    TwoFactorEnableContract.Presenter presenter;

    /**
     * Shows the confirmation message after the key is copied.
     */
    MessageDisplayer notifier;

    /**
     * Source for pasted codes and destination for the copied key.
     */
    Clipboard clipboard;

    @BindView(R.id.enter_code_in_ga_label)
    TextView enterCodeInGaLabel;

    @BindView(R.id.authCode)
    TextView authCodeView;

    @BindView(R.id.authCodeContainer)
    LinearLayout authCodeContainer;

    @BindView(R.id.copyButton)
    View copyButton;

    @BindView(R.id.qrCodeButton)
    View qrCodeButton;

    @BindView(R.id.pinView)
    AuthPinView pinView;

    @BindView(R.id.pasteButton)
    FrameLayout pasteButton;

    @BindView(R.id.submitButton)
    FlatButton submitButton;

    @BindView(R.id.qr_image)
    ImageView qrImageView;

    /**
     * Null until setSecret runs. While it is null, copySecret does nothing and onError may offer a
     * retry instead of failing.
     */
    private AuthSecret secret;
    /**
     * Both QR animations override their loaded durations with this value, so fade-in and fade-out
     * take the same time.
     */
    private long animDuration;

    private c_2 retryDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once per fragment instance and reused by onError. The retry label is wired to
        // retry(), and both the close label and the trailing single-argument callback call
        // presenter.close().
        retryDialog = new c_2(getFragmentManager(), "two-factor-retry-dialog")
                .a(getText(R.string.error))
                .a(getText(R.string.retry), (di, i) -> retry())
                .b(getText(R.string.close), (di, i) -> presenter.close())
                .b(di -> presenter.close())
        ;

        animDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    private void retry() {
        presenter.onRetry();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.enable_two_factor_auth_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
    }

    public void initViews(Bundle savedInstanceState) {
        SpannableUtils.setLinkClickListeners(enterCodeInGaLabel, v -> presenter.onGoogleAuthenticatorLinkClick());

        // The watcher below compares against this count, so it has to be set first.
        pinView.setDigitsCount(presenter.getCodeLength());
        pinView.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // With 6 digits, the sixth keystroke submits on its own.
                if (pinView.getText().toString().length() == pinView.getDigitsCount()) {
                    submitCode();
                }
            }
        });

        // Tapping the key text does the same as the copy button, and tapping the shown QR image
        // dismisses it.
        authCodeView.setOnClickListener(v -> copySecret());
        copyButton.setOnClickListener(v -> copySecret());
        qrCodeButton.setOnClickListener(v -> openQrCode());
        pasteButton.setOnClickListener(v -> pasteCode());
        submitButton.setOnClickListener(v -> submitCode());
        qrImageView.setOnClickListener(v -> hideQrCode());

        // Puts the key and button states in line with secret as it stands when the view is
        // created.
        updateSecretViews();
    }

    @Override
    public boolean onBackPressed() {
        // While the QR image is visible, back only dismisses it and consumes the event; otherwise
        // the base class handles back.
        if (qrImageView.getVisibility() == View.VISIBLE) {
            hideQrCode();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    private void hideQrCode() {
        // A hide request when the image is not visible does nothing. GONE is set only in
        // onAnimationEnd, so the fade-out plays before the view leaves the layout.
        if (qrImageView.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
            anim.setDuration(animDuration);
            anim.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    qrImageView.setVisibility(View.GONE);
                }
            });

            // Stops any running fade-in so the fade-out starts from the current state.
            qrImageView.clearAnimation();
            qrImageView.startAnimation(anim);

        }
    }

    private void showQrCode() {
        // Made visible before the animation starts, otherwise the fade-in would play on a view
        // that isn't drawn.
        qrImageView.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_short);
        anim.setDuration(animDuration);
        qrImageView.clearAnimation();
        qrImageView.startAnimation(anim);
    }

    private void openQrCode() {
        // The overlay appears and starts fading in first, and then Glide loads the secret's QR
        // code into the same image view.
        showQrCode();
        Glide.with(qrImageView.getContext())
                .a(new ImageTransforms.ImageTransform())
                .load(secret.getQrCode())
                .into(qrImageView);
    }

    private void submitCode() {
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.onSubmit();
    }

    private void pasteCode() {
        CharSequence code = clipboard.getText();
        // An empty clipboard leaves any digits already typed unchanged.
        if (!StringUtils.isEmpty(code)) {
            pinView.setText(code);
        }
    }

    private void copySecret() {
        // Before the secret arrives, a copy tap does nothing and no message is shown.
        if (secret != null) {
            clipboard.setText(secret.getKey());
            notifier.showMessage(getActivity(), getString(R.string.auth_code_has_been_copied));
        }
    }

    @Override
    public String getCode() {
        // Trimmed, so surrounding whitespace in the PIN text is not part of the code the presenter
        // receives.
        return pinView.getText().toString().trim();
    }

    @Override
    public void setSecret(AuthSecret secret) {
        // Storing the secret and refreshing the views together moves the screen out of its loading
        // state.
        this.secret = secret;
        updateSecretViews();
    }

    @Override
    public void clearCode() {
        pinView.clear();
    }

    private void updateSecretViews() {
        if (secret == null) {
            // While loading, the secret-dependent controls are off and the key text shows the
            // loading string. Once the key arrives, it replaces that text and the controls are
            // enabled again.
            ViewUtils.disable(authCodeContainer, copyButton, qrCodeButton, submitButton);
            authCodeView.setText(R.string.loading);
        } else {
            ViewUtils.enable(authCodeContainer, copyButton, qrCodeButton, submitButton);
            authCodeView.setText(secret.getKey());
        }
    }

    @Override
    public void onError(Object error) {
        // While the secret is not loaded yet, non-fatal errors offer a retry instead of closing
        if (secret == null) {
            ErrorMessage message = getErrorParser().parse(error);
            // A fatal error closes the screen through the presenter and then goes to the base
            // handler. A non-fatal error instead passes its message text to retryDialog and shows
            // it.
            if (message.isFatal()) {
                presenter.close();
                super.onError(error);
            } else {
                retryDialog.b(message.getMessage());
                retryDialog.d();
            }
        } else {
            // Once the secret is set, every error takes the base class path and no retry is
            // offered.
            super.onError(error);
        }
    }

    @Override
    public ViewMapping createFormValidator() {
        // Only the PIN view is validated, as FieldType.CODE.
        return ViewMapping
                .builder()
                .add(pinView, FieldType.CODE)
                .build();
    }
}
