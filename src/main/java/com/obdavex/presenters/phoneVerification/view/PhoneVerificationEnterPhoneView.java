/*
 * Collects the phone number to verify. The send button and the keyboard's editor action both go
 * through onSendClicked, which hides the keyboard and calls presenter.sendPhoneNumber, and
 * getPhoneNumber reads the current number straight from the edit text. showPhoneNumber and
 * setCountry hand a callback to a_2.a and touch phoneInputLayout only inside that callback.
 * Nothing on this screen is kept in saved state, and the code-related interface methods do no work
 * here.
 */
package com.obdavex.presenters.phoneVerification.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.google.i18n.phonenumbers.Phonenumber;
import com.telvobex.ui.phone.PhoneInputLayout;
import com.telvobex.ui.phone.a_2;
import com.telvobex.ui.phone.masked.met.PhoneInputMETEditText;
import com.obdavex.R;
import com.obdavex.analytics.Analytics;
import com.obdavex.BaseFragment;
import com.obdavex.presenters.phoneVerification.contract.PhoneVerificationPresenter;
import com.obdavex.presenters.phoneVerification.contract.PhoneVerificationView;
import com.obdavex.utils.validation.FieldType;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.view.ViewMapping;

public class PhoneVerificationEnterPhoneView extends BaseFragment implements PhoneVerificationView {

    @BindView(R.id.phoneNumberEditText) PhoneInputMETEditText phoneNumberEditText;
    @BindView(R.id.phoneInputLayout) PhoneInputLayout phoneInputLayout;
    @BindView(R.id.btnSend) FlatButton sendButton;

    /**
     * Read but never set in this class; it must be set before any send click, editor action or
     * analytics event reaches it.
     */
    PhoneVerificationPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.phone_verification_enter_number_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
    }

    public void initViews(Bundle savedInstanceState){
        sendButton.setOnClickListener((view1) -> onSendClicked());
        // Returning true consumes every editor action whatever its id, so any keyboard action
        // sends the number.
        phoneNumberEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            onSendClicked();
            return true;
        });
    }

    private void onSendClicked() {
        // After unbind the bound fields are null, so an event that arrives late sends nothing.
        if (phoneNumberEditText != null) {
            KeyboardUtils.hideKeyboard(getActivity());
            presenter.sendPhoneNumber();
        }
    }

    @Override
    protected Analytics.AnalyticsListener getAnalyticsEvent() {
        // The analytics argument is ignored; the event is only forwarded to the presenter.
        return (Analytics.AnalyticsListener) analytics -> {
            presenter.onAnalyticsEvent();
        };
    }

    @Override
    public void showPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        // The null check skips the update when the bindings were cleared before the callback ran.
        a_2.a(getContext(), phoneInput -> {
            if (phoneInputLayout != null) {
                phoneInputLayout.setPhoneNumber(phoneNumber);
            }
        });
    }

    @Override
    public void setCountry(String countryIso) {
        a_2.a(getContext(), phoneInput -> {
            if (phoneInputLayout != null) {
                phoneInputLayout.setCountry(phoneInput.a(countryIso));
            }
        });
    }

    @Override
    public Phonenumber.PhoneNumber getPhoneNumber() {
        return phoneNumberEditText.getPhoneNumber();
    }

    @Override
    public String getVerificationCode() {
        // This screen collects no code, so there is none to return.
        return null;
    }

    @Override
    public void onCodeSent() {

    }

    @Override
    public ViewMapping buildFormInfo() {
        // Registers the phone edit text as a PHONE field, where the code screen registers its pin
        // input as CODE.
        return ViewMapping.builder().add(phoneNumberEditText, FieldType.PHONE).build();
    }
}
