/*
 * Runs the device confirmation screen as a fragment. It turns presenter page requests into
 * navigator calls and forwards each button callback from the inner check and confirmed fragments
 * to one presenter method. currentPage records the page last shown and is kept across recreation
 * through @State.
 */
package com.obdavex.presenters.device.confirmation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.obdavex.BaseFragment;
import com.obdavex.R;
import com.obdavex.core.components.message.MessageDisplayer;
import com.obdavex.presenters.device.confirmation.DeviceConfirmationContract;
import com.obdavex.presenters.device.confirmation.DeviceConfirmationContract.DeviceConfirmationViewContract.Page;
import com.obdavex.utils.view.ViewMapping;

import icepick.State;

public class DeviceConfirmationView extends BaseFragment
        implements DeviceConfirmationContract.DeviceConfirmationViewContract,
        DeviceCheckFragment.DeviceCheckActions,
        DeviceConfirmedFragment.DeviceConfirmedActions {

    DeviceConfirmationContract.PageNavigator pageNavigator;

    DeviceConfirmationContract.DeviceConfirmationPresenter presenter;

    MessageDisplayer messageDisplayer;

    @BindView(R.id.inner_fragment)
    View inner;

    /**
     * Restored from saved state, so showPage can tell that a requested page is already displayed.
     */
    @State
    Page currentPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_with_fragment, container, false);
    }

    /**
     * The presenter decides whether the back press is consumed, given this fragment's visibility.
     */
    @Override
    public boolean onBackPressed() {
        return presenter.onBackPressed(isVisible());
    }

    public boolean isFirstPage() {
        return presenter.isFirstPage();
    }

    @Override
    public void showPage(Page page, boolean isRestored) {
        // A request for the recorded page is ignored. For example, after a restore with
        // currentPage SUCCESS, showPage(SUCCESS, true) calls no navigator method.
        if (page != currentPage) {
            currentPage = page;
            // A Page value without a case below is recorded but causes no navigation.
            switch (currentPage) {
                case CONFIRMATION:
                    pageNavigator.showConfirmationPage(presenter.getConfirmationCode(), isRestored);
                    break;
                case SUCCESS:
                    pageNavigator.showSuccessPage(isRestored);
                    break;
            }
        }
    }

    @Override
    public Page getCurrentPage() {
        return currentPage;
    }

    @Override
    public void showEmailSentMessage() {
        messageDisplayer.showMessage(getActivity(), getText(R.string.activation_email_has_been_sent));
    }

    /**
     * This screen declares no view mappings.
     */
    @Override
    public ViewMapping getViewMapping() {
        return ViewMapping.builder()
                .build();
    }

    @Override
    public void onResendClicked() {
        presenter.resendEmail();
    }

    @Override
    public void onProceedClicked() {
        presenter.proceed();
    }

    @Override
    public void onFinishClicked() {
        presenter.finishFlow();
    }

    /**
     * Done on the confirmed page advances the presenter the same way as proceed.
     */
    @Override
    public void onDoneClicked() {
        presenter.proceed();
    }
}
