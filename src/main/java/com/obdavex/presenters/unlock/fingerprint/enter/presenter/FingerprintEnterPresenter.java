/*
 * Drives fingerprint unlock. After the view is attached and started, it subscribes to the model's
 * authentication stream for the unlock method taken from the screen arguments. A successful result
 * hands the payload to the navigator. Errors, whether carried in a result or thrown by the stream,
 * are shown and a resubscription is scheduled using the error mapper's output. Stopping the view
 * cancels that scheduled retry. prevFingerprintError is kept across state saves, so a repeated
 * lockout stays silent even after recreation. The back-press check is passed to an unlock strategy
 * chosen on attach.
 */
package com.obdavex.presenters.unlock.fingerprint.enter.presenter;

import com.obdavex.core.components.scheduler.UnlockRetryScheduler;
import com.obdavex.core.presentation.presenter.BasePresenterImpl;
import com.obdavex.core.presentation.presenter.ObserverFactory;
import com.obdavex.core.presentation.presenter.Observer;
import com.obdavex.presenters.NoOpUnlockStrategy;
import com.obdavex.presenters.PasswordValidator;
import com.obdavex.presenters.unlock.args.UnlockArgs;
import com.obdavex.presenters.unlock.fingerprint.FingerprintErrorMapper;
import com.obdavex.presenters.unlock.fingerprint.enter.contract.FingerprintEnterModel;
import com.obdavex.presenters.unlock.fingerprint.enter.contract.FingerprintEnterNavigator;
import com.obdavex.presenters.unlock.fingerprint.enter.contract.FingerprintEnterPresenterContract;
import com.obdavex.presenters.unlock.fingerprint.enter.contract.FingerprintEnterViewContract;
import com.obdavex.services.unlock.UnlockMethod;
import com.obdavex.services.unlock.fingerprint.FingerprintResult;
import com.obdavex.services.unlock.fingerprint.errors.FingerprintAuthenticationErrorException;
import com.obdavex.services.unlock.fingerprint.errors.FingerprintError;

import icepick.State;

public class FingerprintEnterPresenter extends BasePresenterImpl<FingerprintEnterViewContract> implements
        FingerprintEnterPresenterContract {

    private final FingerprintEnterModel model;
    private final FingerprintErrorMapper errorMapper;
    private final UnlockRetryScheduler scheduler;
    private final FingerprintEnterNavigator navigator;
    @State
    FingerprintError prevFingerprintError;

    private Observer<FingerprintResult> authSubscription;
    private UnlockArgs unlockArgs;

    private PasswordValidator unlockStrategy;

    FingerprintEnterPresenter(FingerprintEnterModel model,
                              FingerprintErrorMapper errorMapper,
                              UnlockRetryScheduler scheduler,
                              FingerprintEnterNavigator navigator) {

        this.model = model;
        this.errorMapper = errorMapper;
        this.scheduler = scheduler;
        this.navigator = navigator;
    }

    @Override
    protected void attachView(final FingerprintEnterViewContract view, ObserverFactory observerFactory) {
        super.attachView(view, observerFactory);

        // One observer is built per attach and reused for every resubscription, which lets
        // subscribeToResults ask isActive about it.
        authSubscription = observerFactory.<FingerprintResult>create()
                .onNext(this::handleResult)
                .onError(e -> handleError(e))
                .build();

        // The screen arguments must hold an UnlockArgs; any other type throws ClassCastException
        // here.
        unlockArgs = (UnlockArgs) view.getScreenArgs().getArgs();

        unlockStrategy = createUnlockStrategy(unlockArgs.getUnlockMethod());
    }

    private PasswordValidator createUnlockStrategy(UnlockMethod unlockMethod) {
        switch(unlockMethod) {
            // NONE gets a no-op strategy. Every other method gets a FingerprintEnterValidator
            // bound to the current view.
            case NONE:
                return new NoOpUnlockStrategy();
            default:
                return new FingerprintEnterValidator(getView());
        }
    }

    @Override
    protected void detachView(FingerprintEnterViewContract view) {
        super.detachView(view);

        // Cleared on detach, so canUnlock may be called only while a view is attached.
        unlockStrategy = null;
    }

    @Override
    protected void onViewStarted() {
        super.onViewStarted();

        subscribeToResults();
    }

    @Override
    protected void onViewStopped() {
        super.onViewStopped();

        // Drops a pending retry so that no resubscription happens while the view is stopped.
        // onViewStarted subscribes again.
        scheduler.cancel();
    }

    @Override
    public void onLogoutClicked() {
        navigator.logout();
    }

    @Override
    public boolean canUnlock() {
        return unlockStrategy.canUnlock();
    }

    private void subscribeToResults() {
        // Returns early while the observer still has a live subscription, so a restart during an
        // authentication does not open a second one.
        if (isActive(authSubscription)) return;
        subscribe(authSubscription, model.authenticate(unlockArgs.getUnlockMethod()));
    }

    /**
     * A failed result with no error attached takes neither branch, so it shows nothing and
     * schedules no retry.
     */
    private void handleResult(FingerprintResult result) {
        // On success
        if (result.isSuccess()) {
            // Notify unlocked
            navigator.onUnlocked(unlockArgs.getPayload());
        } else if (result.getError() != null) {
            // Handle error
            handleError(result.getError());
        }
    }

    /**
     * Example: for two LOCKOUT errors in a row, the first finds prev null, so it is shown and prev
     * becomes LOCKOUT. The second finds both equal to LOCKOUT, so nothing is shown. A retry is
     * scheduled in both cases.
     */
    private boolean handleError(Throwable throwable) {
        // A repeated lockout error is not shown again
        boolean shouldHandleError;
        FingerprintError fingerprintError;
        if (throwable instanceof FingerprintAuthenticationErrorException) {
            FingerprintAuthenticationErrorException error = (FingerprintAuthenticationErrorException) throwable;
            FingerprintError prevError = prevFingerprintError;
            fingerprintError = error.getError();
            shouldHandleError = !(fingerprintError == FingerprintError.LOCKOUT && prevError == FingerprintError.LOCKOUT);
            prevFingerprintError = fingerprintError;
        } else {
            // Any other throwable resets the stored error, so a later LOCKOUT is shown again.
            prevFingerprintError = null;
            shouldHandleError = true;
        }

        if (shouldHandleError) getView().showError(throwable);
        // errorMapper turns the throwable into the scheduling argument, so each kind of error can
        // get its own retry timing.
        scheduler.schedule(this::subscribeToResults, errorMapper.map(throwable));
        return true;
    }
}
