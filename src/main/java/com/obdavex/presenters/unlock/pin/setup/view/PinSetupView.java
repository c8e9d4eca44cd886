/*
 * Fragment for choosing a new PIN in two passes, driven by a presenter through the contract.
 * showConfirmPin keeps the current entry in firstPin and switches the title to the confirm prompt.
 * resetPinEntry drops it and returns to the first prompt. firstPin and digitsCount are kept across
 * recreation, so an interrupted confirmation step and a changed digit count come back with the
 * fragment.
 */
package com.obdavex.presenters.unlock.pin.setup.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.presenters.unlock.pin.common.EnterPinView;
import com.obdavex.presenters.unlock.pin.setup.PinSetupContract;
import com.obdavex.presenters.unlock.pin.setup.presenter.PinSetupParams;
import com.obdavex.utils.view.ViewMapping;

import icepick.State;

public class PinSetupView extends BaseFragment implements PinSetupContract.PinSetupContractView {

    @BindView(R.id.enter_pin_view)
    EnterPinView enterPinView;

    @BindView(R.id.btnSkip)
    Button btnSkip;

    @State
    String firstPin;
    @State
    int digitsCount;

    PinSetupContract.PinSetupPresenter presenter;

    /**
     * The params travel as fragment arguments, which Android restores when it recreates the
     * fragment.
     */
    public static PinSetupView newInstance(PinSetupParams params) {
        PinSetupView view = new PinSetupView();
        view.setArguments(params.toBundle());
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pin_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(savedInstanceState);
    }

    public void setupViews(Bundle savedInstanceState) {
        enterPinView.setOnPinEnteredListener((view, pin) -> presenter.onPinEntered());
        // digitsCount stays 0 until setDigitsCount runs or a saved value is restored, and 0 leaves
        // the widget's own digit count in place.
        if (digitsCount > 0) {
            enterPinView.setDigitsCount(digitsCount);
        }

        btnSkip.setOnClickListener(v -> presenter.onSkipClicked());
    }

    @Override
    public String getFirstPin() {
        return firstPin;
    }

    @Override
    public String getPin() {
        return enterPinView.getPin();
    }

    @Override
    public void setDigitsCount(int digitsCount) {
        // The count is stored as well as applied, so setupViews can apply it again after
        // recreation.
        this.digitsCount = digitsCount;
        enterPinView.setDigitsCount(digitsCount);
    }

    @Override
    public void resetPinEntry(boolean showError) {
        // The flag is taken before firstPin is cleared, so it is true only when resetting from the
        // confirm step, that is, after a first PIN was stored.
        boolean subtitleVisible = !TextUtils.isEmpty(firstPin);
        firstPin = null;
        enterPinView.setTitle(R.string.pin_enter_pin_code, subtitleVisible);
        if (showError) {
            enterPinView.clearPin();
        }
    }

    @Override
    public void showConfirmPin(boolean showError) {
        // The entry is read from the widget before any clearing, so firstPin holds the digits just
        // typed.
        firstPin = getPin();
        enterPinView.setTitle(R.string.pin_confirm_pin_code, true);

        if (showError) {
            enterPinView.clearPin();
        }
    }

    @Override
    public void showSkipButton() {
        btnSkip.setVisibility(View.VISIBLE);
    }

    @Override
    public ViewMapping getToolbarConfig() {
        return ViewMapping.builder().build();
    }
}
