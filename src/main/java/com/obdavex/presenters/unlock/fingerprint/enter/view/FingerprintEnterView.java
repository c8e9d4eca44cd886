/*
 * Fingerprint prompt fragment whose layout is picked by the smallView flag: a compact layout when
 * it sits above a PIN pad, the full one otherwise. The logout confirmation and back presses are
 * passed on to the presenter.
 */
package com.obdavex.presenters.unlock.fingerprint.enter.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.presenters.unlock.fingerprint.enter.contract.FingerprintEnterPresenterContract;
import com.obdavex.presenters.unlock.fingerprint.enter.contract.FingerprintEnterViewContract;
import com.obdavex.presenters.unlock.pin.common.PinLogoutDialog;
import com.obdavex.utils.view.ViewMapping;

import icepick.State;

import kotlin.Unit;

public class FingerprintEnterView extends BaseFragment implements FingerprintEnterViewContract {

    FingerprintEnterPresenterContract presenter;

    private PinLogoutDialog logoutDialog;

    /**
     * Saved through Icepick so the layout choice survives recreation. It must be set before
     * onCreateView, which reads it when inflating.
     */
    @State boolean smallView;

    /**
     * CombinedEnterView calls this right after construction, before the fragment is added to its
     * container.
     */
    public void setSmallView(boolean value) {
        this.smallView = value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logoutDialog = new PinLogoutDialog(getContext(), getFragmentManager(), "fingerprint-logout-dialog",
                () -> {
                    presenter.onLogoutClicked();
                    return Unit.INSTANCE;
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is chosen once per view creation, so changing smallView later has no effect
        // until the view is built again.
        return inflater.inflate(smallView ? R.layout.enter_fingerprint_small_fragment : R.layout.enter_fingerprint_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(savedInstanceState);
    }

    public void setupViews(Bundle savedInstanceState) {
    }

    @Override
    public boolean onBackPressed() {
        return presenter.canUnlock();
    }

    @Override
    public void showLogoutDialog() {
        logoutDialog.show();
    }

    @Override
    public ViewMapping getViewMapping() {
        return ViewMapping.builder()
                .build();
    }
}
