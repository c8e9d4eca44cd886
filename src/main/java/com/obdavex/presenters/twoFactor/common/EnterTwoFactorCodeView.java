/*
 * Fragment that collects a two-factor code in a PIN view and hands each user action to its
 * presenter. The layout is inflated in onCreateView, then initViews sets the digit count from the
 * presenter and wires the title link, paste and submit actions. A submission starts either from
 * the button or when the last digit is typed. Either way the keyboard is hidden first, and then
 * presenter.onSubmit runs. The presenter can read, set and clear the typed code through getCode,
 * setCode and clearCode.
 */
package com.obdavex.presenters.twoFactor.common;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dd.processbutton.FlatButton;
import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.text.SimpleTextWatcher;
import com.obdavex.utils.text.SpannableUtils;
import com.obdavex.utils.validation.FieldType;
import com.obdavex.utils.view.AuthPinView;
import com.obdavex.utils.view.ViewMapping;

public class EnterTwoFactorCodeView extends BaseFragment implements EnterTwoFactorCodeContract.View2 {

    /**
     * Must be set before onViewCreated runs, because initViews asks it for the code length.
     */
    EnterTwoFactorCodeContract.Presenter presenter;

    @BindView(R.id.enter_code_title)
    TextView enterCodeTitle;

    @BindView(R.id.pinView)
    AuthPinView pinView;

    @BindView(R.id.pasteButton)
    FrameLayout pasteButton;

    @BindView(R.id.btnSubmit)
    FlatButton submitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.enter_two_factor_code_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(savedInstanceState);
    }

    public void initViews(Bundle savedInstanceState) {
        SpannableUtils.setLinkClickListeners(enterCodeTitle, v -> onTitleClick());

        // The digit count must be set before the watcher is added, because the watcher compares
        // the typed length against it.
        pinView.setDigitsCount(getCodeLength());

        pinView.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Auto-submits once the field is full: with 6 digits, typing the sixth character
                // calls submitCode without a button press.
                if (pinView.getText().toString().length() == pinView.getDigitsCount()) {
                    submitCode();
                }
            }
        });

        // Paste is left to the presenter here, unlike TwoFactorEnableView, which reads the
        // clipboard itself.
        pasteButton.setOnClickListener(v -> presenter.onPasteClick());

        submitButton.setOnClickListener(v -> submitCode());
    }

    private void onTitleClick() {
        presenter.onTitleLinkClick();
    }

    private void submitCode() {
        // Runs for both the button and the auto-submit path, so the keyboard is closed before the
        // presenter acts.
        KeyboardUtils.hideKeyboard(getActivity());
        presenter.onSubmit();
    }

    private int getCodeLength() {
        return presenter.getCodeLength();
    }

    @Override
    public void clearCode() {
        pinView.clear();
    }

    @Override
    public String getCode() {
        // Returned as typed, without the trim that TwoFactorEnableView.getCode applies.
        return pinView.getText().toString();
    }

    @Override
    public void setCode(String code) {
        pinView.setText(code);
    }

    @Override
    public ViewMapping createFormValidator() {
        // Only the PIN view is registered, and it is validated as FieldType.CODE.
        return ViewMapping
                .builder()
                .add(pinView, FieldType.CODE)
                .build();
    }
}
