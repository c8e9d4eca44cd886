/*
 * Shows the phone number being verified and collects the code the user types into a pin input.
 * initViews sizes the input from presenter.getDigitsCount() and wires submission: filling the last
 * digit or pressing the button both reach submitCode, which hides the keyboard and calls
 * presenter.verifyCode. The resend and skip links also hide the keyboard before calling their
 * presenter methods. The phoneNumber field is set through showPhoneNumber, survives state saves
 * through its @State annotation, and is drawn by updatePhoneNumberText.
 */
package com.obdavex.presenters.phoneVerification.view;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.obdavex.R;
import com.obdavex.BaseFragment;
import com.obdavex.core.components.message.MessageDisplayer;
import com.obdavex.presenters.phoneVerification.contract.PhoneVerificationPresenter;
import com.obdavex.presenters.phoneVerification.contract.PhoneVerificationView;
import com.obdavex.utils.text.SimpleTextWatcher;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.validation.FieldType;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.view.AuthPinView;
import com.obdavex.utils.view.ViewMapping;

import icepick.State;

public class PhoneVerificationEnterCodeView extends BaseFragment implements PhoneVerificationView {

    @BindView(R.id.phone_number) TextView phoneNumberView;
    @BindView(R.id.verificationCode) AuthPinView verificationCode;
    @BindView(R.id.btnSubmit) FlatButton verifyMobileButton;
    @BindView(R.id.reSendCodeButton) TextView reSendCodeButton;
    @BindView(R.id.skipButton) TextView skipButton;

    /**
     * presenter, notifier and phoneNumberUtil are read but never set in this class; presenter must
     * be set before onViewCreated, because initViews calls it at once.
     */
    PhoneVerificationPresenter presenter;

    MessageDisplayer notifier;
    PhoneNumberUtil phoneNumberUtil;

    @State Phonenumber.PhoneNumber phoneNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.phone_verification_enter_code_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
    }

    public void initViews(Bundle savedInstanceState){
        // The digit count is set before typing starts because the watcher compares the text length
        // to getDigitsCount(): with 6 digits only the sixth character triggers submitCode, and
        // deleting and retyping it submits again.
        verificationCode.setDigitsCount(presenter.getDigitsCount());
        verificationCode.addTextWatcher(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable text) {
                // Submit automatically once every digit has been entered
                if (verificationCode.getText().toString().length() == verificationCode.getDigitsCount()){
                    submitCode();
                }
            }
        });
        verifyMobileButton.setOnClickListener((view1) -> submitCode());

        SpannableUtils.setClickListener(reSendCodeButton, view -> {
            KeyboardUtils.hideKeyboard(getActivity());
            presenter.resendCode();
        });

        SpannableUtils.setClickListener(skipButton, view -> {
            KeyboardUtils.hideKeyboard(getActivity());
            presenter.skip();
        });

        updatePhoneNumberText();
    }

    /**
     * A null number clears the text view instead of leaving a number that was shown before.
     */
    private void updatePhoneNumberText() {
        if (phoneNumber != null) {
            // For example, a number with country code 1 and national number 2025550143 is shown as
            // "+1 202-555-0143".
            phoneNumberView.setText(phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL));
        } else {
            phoneNumberView.setText(null);
        }
    }

    private void submitCode() {
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.verifyCode();
    }

    @Override
    public void showPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        // The field is stored before the refresh so that it is also the value saved with the
        // state; phoneNumberView must already be bound at this point.
        this.phoneNumber = phoneNumber;
        updatePhoneNumberText();
    }

    @Override
    public void setCountry(String country) {

    }

    @Override
    public Phonenumber.PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getVerificationCode() {
        // Returns whatever has been typed, which can be shorter than the digit count when the
        // button is pressed early.
        return verificationCode.getText().toString();
    }

    @Override
    public void onCodeSent() {
        notifier.showSuccess(getActivity(), getText(R.string.verification_code_sent_successfully));
    }

    @Override
    public ViewMapping buildFormInfo() {
        return ViewMapping.builder().add(verificationCode, FieldType.CODE).build();
    }
}
