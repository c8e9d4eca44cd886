/*
 * Presenter for the settings screen. It loads a SettingsInitModel through the interactor and binds
 * it to the view through SettingsListener, but only when no PIN or fingerprint operation is in
 * progress. Toggling PIN or fingerprint, and validating a PIN, each run through their own
 * observer, and every completion reloads the model. The router handles navigation. Two saved flags
 * chain setup flows: a PIN switch leads on to fingerprint setup, and a fingerprint switch made
 * while fingerprint is enabled leads on to PIN setup.
 */
package com.obdavex.presenters.settings.presenter;

import android.os.Build;

import com.obdavex.core.components.device.DeviceInfo;
import com.obdavex.core.presentation.presenter.BasePresenterImpl;
import com.obdavex.core.presentation.presenter.Observer;
import com.obdavex.core.presentation.presenter.ObserverFactory;
import com.obdavex.core.presentation.presenter.PresenterView;
import com.obdavex.presenters.settings.SettingsContract;
import com.obdavex.presenters.settings.model.SettingsInitModel;
import com.obdavex.presenters.settings.presenter.listener.SettingsListener;
import com.obdavex.presenters.settings.presenter.listener.SettingsListenerCallback;
import com.obdavex.utils.Logger;

import icepick.State;

public class SettingsPresenter extends BasePresenterImpl implements SettingsContract.SettingsContractPresenter,
        SettingsContract.Router.Listener, SettingsListenerCallback {

    private static final String TAG = SettingsPresenter.class.getSimpleName();

    /**
     * Null until the first load, unless it was restored from saved state.
     */
    @State
    SettingsInitModel initModel;

    @State
    boolean pinToEnableFingerprint = false;
    @State
    boolean fingerprintToEnablePin = false;

    private Observer<SettingsInitModel> initModelState;
    private Observer<Boolean> pinEnabledState;
    private Observer<Boolean> fingerprintEnabledState;
    private Observer<String> pinErrorState;
    private Observer<Void> reloadState;

    /**
     * Holds every observer except initModelState; syncViewWithModel waits until none of these is
     * in progress before binding the model.
     */
    private Observer[] stateArray;

    private final SettingsContract.Interactor interactor;
    private final DeviceInfo deviceInfo;
    private final SettingsContract.Router router;

    private final SettingsListener settingsListener;

    @Override
    protected void createObservers(PresenterView view, ObserverFactory observerFactory) {
        setupStates((SettingsContract.SettingsContractView) view, observerFactory);
    }

    @Override
    protected void onViewAttached(PresenterView view, boolean viewWasDestroyed) {
        restoreState((SettingsContract.SettingsContractView) view, viewWasDestroyed);
    }

    SettingsPresenter(SettingsContract.Interactor interactor, DeviceInfo deviceInfo, SettingsContract.Router router) {
        this.interactor = interactor;
        this.deviceInfo = deviceInfo;
        this.router = router;

        settingsListener = new SettingsListener(this);
    }

    /**
     * Base observers are created first through super. Each operation observer ignores its result
     * and on completion calls loadInitModel, so the view is refreshed from fresh data.
     */
    protected void setupStates(SettingsContract.SettingsContractView view, ObserverFactory observerFactory) {
        super.createObservers(view, observerFactory);
        initModelState = observerFactory.<SettingsInitModel>valueObserver()
                .onValue((model) -> onInitModelLoaded(model))
                .build();

        pinEnabledState = observerFactory.<Boolean>completionObserver()
                .onComplete(() -> loadInitModel())
                .build();

        fingerprintEnabledState = observerFactory.<Boolean>completionObserver()
                .onComplete(() -> loadInitModel())
                .build();

        pinErrorState = observerFactory.<String>completionObserver()
                .onComplete(() -> loadInitModel())
                .build();

        reloadState = observerFactory.<Void>completionObserver()
                .onComplete(() -> loadInitModel())
                .build();

        stateArray = new Observer[]{pinEnabledState, fingerprintEnabledState, pinErrorState, reloadState};
    }

    /**
     * When nothing was restored, the interactor's cached model is shown at once; if that returns
     * null, syncViewWithModel does nothing until loadInitModel delivers a model.
     */
    protected void restoreState(SettingsContract.SettingsContractView view, boolean viewWasDestroyed) {
        super.onViewAttached(view, viewWasDestroyed);

        if (initModel == null) {
            onInitModelLoaded(interactor.getCachedInitModel());
        }
    }

    /**
     * Order matters: the listener is set, any existing model is bound, and only then is a fresh
     * load started.
     */
    @Override
    protected void onStart() {
        super.onStart();

        setViewListener();

        syncViewWithModel();

        loadInitModel();
    }

    private void setViewListener() {
        ((SettingsContract.SettingsContractView) getView()).setListener(settingsListener.getViewListener());
    }

    @Override
    public void onOpenSection() {
        router.openSection();
    }

    /**
     * A running subscription is cancelled and its progress hidden before progress is shown again,
     * leaving exactly one active indicator for this observer.
     */
    private void resetState(Observer state) {
        if (isRunning(new Observer[]{state})) {
            hideProgress(state);
            unsubscribe(state);
        }
        showProgress(state);
    }

    @Override
    public void onPinEntered(String newPin) {
        if (!isRunning(new Observer[]{pinErrorState})) {
            resetState(pinErrorState);
            unsubscribe(initModelState);

            subscribe(pinErrorState, interactor.validatePin(newPin));
        }
    }

    @Override
    public void onChangePinClick() {
        router.openChangePin();
    }

    @Override
    public void onPinDone() {
        interactor.savePin();
        completePinSetup();
    }

    @Override
    public void onFingerprintOff() {
        setFingerprintEnabled(false);
    }

    @Override
    public void onFingerprintOn() {
        setFingerprintEnabled(true);
    }

    /**
     * Restarts the operation; for example, on then off in quick succession cancels the first
     * request and only the second runs. The model load is dropped because completion reloads it.
     */
    private void setFingerprintEnabled(boolean enabled) {
        if (isRunning(new Observer[]{fingerprintEnabledState})) {
            hideProgress(fingerprintEnabledState);
            unsubscribe(fingerprintEnabledState);
        }
        unsubscribe(initModelState);

        showProgress(fingerprintEnabledState);

        subscribe(fingerprintEnabledState, interactor.setFingerprintEnabled(enabled));
    }

    @Override
    public void onPinOff() {
        setPinEnabled(false);
    }

    @Override
    public void onPinOn() {
        setPinEnabled(true);
    }

    private void setPinEnabled(boolean enabled) {
        if (isRunning(new Observer[]{pinEnabledState})) {
            hideProgress(pinEnabledState);
            unsubscribe(pinEnabledState);
        }
        unsubscribe(initModelState);

        showProgress(pinEnabledState);

        subscribe(pinEnabledState, interactor.setPinEnabled(enabled));
    }

    @Override
    public void onOpenSecurity() {
        router.openSecurity();
    }

    @Override
    public void onOpenLimits() {
        router.openLimits();
    }

    @Override
    public void onFingerprintToggle() {
        router.openFingerprintSettings(initModel.isFingerprintEnabled());
    }

    @Override
    public void onFingerprintSwitch() {
        if (initModel.isFingerprintEnabled()) {
            fingerprintToEnablePin = true;
            router.openFingerprintCheck();
        } else {
            router.openPinSetup();
        }
    }

    @Override
    public void onPinSwitch() {
        pinToEnableFingerprint = true;
        if (initModel.isPinEnabled()) {
            router.openPinCheck();
        } else {
            router.openPinSetup();
        }
    }

    /**
     * One-shot: the flag is cleared before routing, so a repeated result cannot reopen fingerprint
     * setup, and the return value tells callers whether a chain was pending.
     */
    private boolean consumePinToFingerprint() {
        boolean consumed = false;
        if (pinToEnableFingerprint) {
            pinToEnableFingerprint = false;
            router.openFingerprintSetup();
            consumed = true;
        }
        return consumed;
    }

    private boolean consumeFingerprintToPin() {
        boolean consumed = false;
        if (fingerprintToEnablePin) {
            fingerprintToEnablePin = false;
            router.openPinSetup();
            consumed = true;
        }
        return consumed;
    }

    @Override
    public void onPinToggle() {
        router.openPinSettings(initModel.isPinEnabled());
    }

    @Override
    public void onOpenLanguage() {
        router.openLanguage();
    }

    @Override
    public void onOpenProfile() {
        router.openProfile();
    }

    @Override
    public void onOpenHelp() {
        router.openHelp();
    }

    @Override
    public void onShowVersion() {
        ((SettingsContract.SettingsContractView) getView()).showVersion("2.4.12", Build.VERSION.RELEASE, deviceInfo.getDeviceId());
    }

    @Override
    public void onOpenLegal() {
        router.openLegal();
    }

    @Override
    public void onOpenNotifications() {
        router.openNotifications();
    }

    @Override
    public void onOpenCurrency() {
        router.openCurrency();
    }

    @Override
    public void onLogoutClick() {
        router.logout();
    }

    /**
     * Shared by the load observer and restoreState; it stores the model, hides the load indicator
     * and binds only if the conditions in syncViewWithModel hold.
     */
    private void onInitModelLoaded(SettingsInitModel model) {
        Logger.log(TAG, "init model loaded");
        initModel = model;
        hideProgress(initModelState);
        syncViewWithModel();
    }

    /**
     * Skips binding while a PIN or fingerprint operation is in progress or the presenter is
     * paused. The view listener is set again after bindModel so the view gets the listener for the
     * new model.
     */
    private void syncViewWithModel() {
        if (initModel != null && !isInProgress(stateArray) && !isPaused()) {
            Logger.log(TAG, "init model set to view");
            settingsListener.bindModel(initModel);
            setViewListener();
        }
    }

    private void completePinSetup() {
        router.finishPinSetup();
    }

    /**
     * Progress is shown only when there is no model yet, so later refreshes happen behind the
     * content already shown.
     */
    private void loadInitModel() {
        if (initModel == null) {
            showProgress(initModelState);
        }

        subscribe(initModelState, interactor.loadInitModel());
    }

    @Override
    public void onPinSetupResult() {
        if (!consumePinToFingerprint()) {
            ((SettingsContract.SettingsContractView) getView()).showPinSetupError();
        }
    }

    @Override
    public void onNoop() {
    }

    @Override
    public void onFingerprintSetupResult() {
        consumePinToFingerprint();
    }

    @Override
    public void onFingerprintSetupSuccess() {
        ((SettingsContract.SettingsContractView) getView()).showFingerprintSetupSuccess();
    }

    @Override
    public void onPinSetupSuccess() {
        consumeFingerprintToPin();
    }

}
