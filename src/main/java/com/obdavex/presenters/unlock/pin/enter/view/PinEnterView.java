/*
 * Fragment that shows the unlock PIN entry widget and passes user actions to a presenter, which
 * then drives the screen back through the contract methods. When a PIN is entered, the presenter
 * is told and reads the value through getPin. It can then clear the entry, change the digit count,
 * update the attempts left or open the logout dialog. The presenter field is used by the listeners
 * set in onCreate and setupViews and by isUnlockAllowed, so it must be assigned before any of
 * these fire.
 */
package com.obdavex.presenters.unlock.pin.enter.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.presenters.unlock.pin.common.EnterPinView;
import com.obdavex.presenters.unlock.pin.common.PinLogoutDialog;
import com.obdavex.presenters.unlock.pin.enter.PinEnterContract;
import com.obdavex.utils.PluralUtils;
import com.obdavex.utils.view.ViewMapping;

import kotlin.Unit;

public class PinEnterView extends BaseFragment implements PinEnterContract.PinEnterContractView {

    @BindView(R.id.enter_pin_view)
    EnterPinView enterPinView;

    PinEnterContract.PinEnterPresenter presenter;

    private PinLogoutDialog logoutDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog's confirm callback is a Kotlin function type, so the lambda has to return
        // Unit.INSTANCE after forwarding to presenter.onLogoutConfirmed.
        logoutDialog = new PinLogoutDialog(getContext(), getFragmentManager(), "pin-logout-dialog", () -> {
            presenter.onLogoutConfirmed();
            return Unit.INSTANCE;
        });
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
        // The pin argument is ignored here; the presenter pulls the value through getPin instead.
        enterPinView.setOnPinEnteredListener((pinView, pin) -> presenter.onPinEntered());
        enterPinView.setTitle(R.string.pin_enter_pin_code, false);
    }

    @Override
    public boolean isUnlockAllowed() {
        return presenter.isUnlockAllowed();
    }

    @Override
    public String getPin() {
        return enterPinView.getPin();
    }

    @Override
    public void setDigitsCount(int digitsCount) {
        enterPinView.setDigitsCount(digitsCount);
    }

    @Override
    public void clearPin() {
        enterPinView.clearPin();
    }

    @Override
    public ViewMapping getToolbarConfig() {
        return ViewMapping.builder().build();
    }

    @Override
    public void setAttemptsLeft(int attemptsLeft) {
        // Only exactly zero hides the widget, and INVISIBLE keeps its space in the layout. Any
        // other count, negatives included, shows it with a footer where the count both picks the
        // plural form and fills the format argument.
        if (attemptsLeft == 0) {
            enterPinView.setVisibility(View.INVISIBLE);
        } else {
            enterPinView.setVisibility(View.VISIBLE);
            enterPinView.setFooter(PluralUtils.getQuantityString(getContext(), R.plurals.attempts_left_plural_format, attemptsLeft, attemptsLeft));
        }
    }

    @Override
    public void showLogoutDialog() {
        logoutDialog.show();
    }
}
