/*
 * Drives the change-password step of account recovery. It validates the new password, and also the
 * old one when the interactor requires it, then sends the change through the interactor and routes
 * to success, email confirmation, two-factor confirmation or an error. A first submit carries no
 * two-factor code; if one is demanded, the passwords kept in pendingData go to the two-factor
 * screen, and submitNewPassword later resends the view's passwords together with the extracted
 * code. pendingData survives recreation through the generated Icepick helper.
 */
package com.obdavex.presenters.authRecovery.presenter.reset;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdavex.core.presentation.presenter.BasePresenterImpl;
import com.obdavex.core.presentation.presenter.ObserverFactory;
import com.obdavex.core.presentation.presenter.Observer;
import com.obdavex.model.error.ObdavexException;
import com.obdavex.model.error.confirmation.email.EmailConfirmationRequiredException;
import com.obdavex.model.error.confirmation.twoFactor.TwoFactorAuthRequiredException;
import com.obdavex.model.error.confirmation.twoFactor.TwoFactorInvalidCodeException;
import com.obdavex.presenters.authRecovery.AuthRecoveryFlow;
import com.obdavex.presenters.authRecovery.ChangePasswordContract;
import com.obdavex.presenters.PasswordValidator;
import com.obdavex.presenters.twoFactor.common.TwoFactorCodeHelper;
import com.obdavex.utils.StringUtils;
import com.obdavex.utils.validation.FieldType;
import com.obdavex.utils.validation.FieldValidator;
import com.obdavex.utils.validation.ValidationContext;
import com.obdavex.utils.validation.ValidationError;
import com.obdavex.utils.validation.ValidationInput;
import com.obdavex.utils.validation.ValidatorFactory;

import icepick.State;

import java.util.List;

public class ChangePasswordPresenter extends BasePresenterImpl<ChangePasswordContract.View2> implements ChangePasswordContract.Presenter {

    private final AuthRecoveryFlow.Router router;
    private final TwoFactorCodeHelper twoFactorHelper;
    private final ChangePasswordInteractor interactor;
    private PasswordValidator validator;
    /**
     * A single observer is reused for every request; sendPendingData unsubscribes it before each
     * new subscribe, so only the latest request reports back.
     */
    private Observer<Void> subscription;
    private FieldValidator fieldValidator;
    /**
     * This is read once at construction and decides whether buildPendingData asks for, and
     * validates, the old password.
     */
    private boolean oldPasswordRequired;

    /**
     * Holds the last request that was sent, so handleError can pass its passwords on when
     * two-factor auth is demanded.
     */
    @State
    PendingData pendingData;

    ChangePasswordPresenter(AuthRecoveryFlow.Router router,
                            ValidatorFactory validatorFactory,
                            TwoFactorCodeHelper twoFactorHelper,
                            ChangePasswordInteractor interactor) {
        this.router = router;
        this.twoFactorHelper = twoFactorHelper;
        this.interactor = interactor;

        oldPasswordRequired = interactor.isOldPasswordRequired();

        ValidationContext validationContext = validatorFactory.createContext();
        this.fieldValidator = validatorFactory.newValidator()
                .addField(FieldType.PASSWORD, validationContext)
                .addField(FieldType.OLD_PASSWORD, validationContext)
                .build();
    }

    @Override
    protected void bindView(ChangePasswordContract.View2 view, ObserverFactory observerFactory) {
        super.bindView(view, observerFactory);

        subscription = observerFactory.newBuilder()
                .onComplete(this::onSubscribeStarted)
                .onError(this::handleError)
                .build();
    }

    @Override
    protected void restoreView(ChangePasswordContract.View2 view, boolean isInstanceStateRestored) {
        super.restoreView(view, isInstanceStateRestored);

        PasswordChangeData data = (PasswordChangeData) view.getViewState().getData();
        // Both a password and a two-factor code must be present; for example, a password with an
        // empty code restarts the flow at recovery start.
        if (data != null
                && !StringUtils.isEmpty(data.getPassword())
                && !StringUtils.isEmpty(data.getTwoFactorCode())) {
            // The validator exists only between this branch and unbindView, and isPasswordValid
            // depends on it.
            validator = interactor.createValidator();
            getView().setTitle(interactor.getTitle());
        } else {
            router.showRecoveryStart();
        }
    }

    @Override
    protected void unbindView(ChangePasswordContract.View2 view) {
        super.unbindView(view);
        validator = null;
    }

    @Override
    public void submitPassword() {
        if (!isBusy()) {
            PendingData data = buildPendingData();
            // A null result means validation failed and the errors have already been shown.
            if (data != null) {
                sendPendingData(data);
            }
        }
    }

    @Override
    public void submitNewPassword() {
        if (!isBusy()) {
            // buildTwoFactorData returns null when no code can be extracted, and sendPendingData
            // ignores null.
            sendPendingData(buildTwoFactorData());
        }
    }

    @Override
    public void showTwoFactorInfo() {
        getView().showTwoFactorInfo(twoFactorHelper.getInfo());
    }

    @Override
    public int getTwoFactorCodeLength() {
        return twoFactorHelper.getCodeLength();
    }

    @Override
    public void resetTwoFactorCode() {
        twoFactorHelper.reset();
    }

    private void sendPendingData(PendingData data) {
        if (!isBusy() && data != null) {
            // The data is stored before subscribing so that handleError can read it when the
            // response fails.
            pendingData = data;
            unsubscribe(subscription);
            subscribe(subscription, interactor.changePassword(data.oldPassword, data.password, data.twoFactorCode));
        }
    }

    @Override
    public boolean isPasswordValid() {
        return validator.isValid();
    }

    @Override
    public boolean isOldPasswordRequired() {
        return oldPasswordRequired;
    }

    private PendingData buildPendingData() {
        String password = getView().getPassword();
        String oldPassword = null;
        List<ValidationError> errors;
        if (oldPasswordRequired) {
            oldPassword = getView().getOldPassword();
            errors = fieldValidator.validate(
                    new ValidationInput(FieldType.PASSWORD, password),
                    new ValidationInput(FieldType.OLD_PASSWORD, oldPassword));
        } else {
            errors = fieldValidator.validate(
                    new ValidationInput(FieldType.PASSWORD, password));
        }
        // The error list is passed on even when it is empty.
        getErrorHandler().show(errors);

        // For example, a valid password without an old one gives PendingData(null, password,
        // null), the code-less first attempt.
        return errors.isEmpty() ? new PendingData(oldPassword, password, null) : null;
    }

    private PendingData buildTwoFactorData() {
        String password = getView().getPassword();
        String oldPassword = getView().getOldPassword();
        String twoFactorCode = twoFactorHelper.extractCode(getView().getTwoFactorInput());

        return twoFactorCode == null ? null : new PendingData(oldPassword, password, twoFactorCode);
    }

    private void onSubscribeStarted() {
        // Runs through the observer's onComplete hook set in bindView, after the server accepts.
        router.showPasswordChanged();
    }

    // Returns true when the error was handled by opening another step of the flow
    private boolean handleError(Throwable e) {
        // The result stays true for email confirmation, and for two-factor confirmation when
        // pendingData exists; every other error sets it false.
        boolean flowTerminated = true;

        if (e instanceof EmailConfirmationRequiredException) {
            router.showEmailConfirmation();
        } else if (e instanceof TwoFactorAuthRequiredException
                && pendingData != null) {
            router.showTwoFactorConfirmation(pendingData.oldPassword, pendingData.password);
        } else {
            // Only the app's own exception type shows an inline error; other throwables produce no
            // message.
            if (e instanceof ObdavexException) {
                getView().showError();
            }

            // An invalid code keeps the user on the code step. A ObdavexException still shows its
            // error.
            if (!(e instanceof TwoFactorInvalidCodeException)) {
                router.showRecoveryError();
            }

            flowTerminated = false;
        }

        return flowTerminated;
    }

    /**
     * Any field may be null; for example, the old password is null when it isn't required, and the
     * code is null on a first attempt. writeToParcel and the Parcel constructor must use the same
     * order: oldPassword, password, twoFactorCode.
     */
    static class PendingData implements Parcelable {
        final String password;
        final String oldPassword;
        final String twoFactorCode;

        /**
         * The argument order is oldPassword, then password, then code, which differs from the
         * field order.
         */
        PendingData(String oldPassword, String password, String twoFactorCode) {
            this.password = password;
            this.oldPassword = oldPassword;
            this.twoFactorCode = twoFactorCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.oldPassword);
            dest.writeString(this.password);
            dest.writeString(this.twoFactorCode);
        }

        private PendingData(Parcel in) {
            this.oldPassword = in.readString();
            this.password = in.readString();
            this.twoFactorCode = in.readString();
        }

        public static final Parcelable.Creator<PendingData> CREATOR = new Parcelable.Creator<PendingData>() {
            @Override
            public PendingData createFromParcel(Parcel source) {
                return new PendingData(source);
            }

            @Override
            public PendingData[] newArray(int size) {
                return new PendingData[size];
            }
        };
    }
}
