/*
 * Drives a sign-up screen. On bind it clears the auth session and loads referrer details to show.
 * On the submit interaction it reads and normalizes the view's fields, validates them, keeps them
 * in inputData, and calls the sign-up use case wrapped by the smart-login presenter. The observers
 * that deliver these results are built in onAttach, so onAttach must run before onBind or any
 * interaction. When sign-up completes, the stored email and password start email confirmation; an
 * email-in-use error shows a dialog instead.
 */
package com.obdavex.presenters.signUp.presenter

import android.os.Parcel
import android.os.Parcelable
import com.evernote.android.state.State
import app.common.util.optional.Optional
import com.obdavex.analytics.tracking.LoginTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.auth.SignUpUseCase
import com.obdavex.domain.referral.ReferrerInfoProvider
import com.obdavex.domain.referral.ReferrerUseCase
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.signUp.EmailInUseException
import com.obdavex.model.referral.ReferrerInfo
import com.obdavex.presenters.signUp.SignUpContract
import com.obdavex.presenters.signUp.SignUpInteractions
import com.obdavex.presenters.signUp.SignUpRouter
import com.obdavex.presenters.smartLogin.SmartLoginContract
import com.obdavex.session.AuthSessionState
import com.obdavex.utils.nullIfEmpty
import com.obdavex.utils.trimInvisible
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Locale

class SignUpPresenter(
    private val signUpUseCase: SignUpUseCase,
    private val referrerUseCase: ReferrerUseCase,
    private val referrerInfoUseCase: ReferrerInfoProvider,
    private val signUpSession: AuthSessionState,
    validatorFactory: ValidatorFactory,
    private val router: SignUpRouter,
    private val smartLoginPresenter: SmartLoginContract.Presenter,
    tracker: LoginTracker
) : BasePresenterImpl<SignUpContract.View>(tracker::openSignUp), SignUpInteractions {

    /**
     * Holds the last input that passed validation. It is null until the first valid submission and
     * is read by the completion, error and login-navigation paths.
     */
    @State var inputData: InputData? = null
    private lateinit var signUpObserver: TagObserver<Unit>
    private lateinit var referrerInfoObserver: TagObserver<Optional<ReferrerInfo>>

    /**
     * Built once in init: names and password must be non-empty, and email must pass the email
     * validator.
     */
    private val inputValidator: MultiValidator

    init {
        val text = validatorFactory.notEmpty()
        val email = validatorFactory.email()

        val formBuilder = validatorFactory.formBuilder()
        formBuilder.addValidators(ValidatedField.LAST_NAME, text)
        formBuilder.addValidators(ValidatedField.FIRST_NAME, text)
        formBuilder.addValidators(ValidatedField.EMAIL, email)
        formBuilder.addValidators(ValidatedField.PASSWORD, text)
        inputValidator = formBuilder.build()
    }

    private fun onSignUpError(e: Throwable): Boolean {
        // Returning true marks the error as handled; only EmailInUseException qualifies, and every
        // other error returns false.
        return e is ObdavexException && handleEmailInUse(e)
    }

    private fun loadReferrerInfo(): Maybe<Optional<ReferrerInfo>> {
        // If an affiliate code is emitted, the result is an empty Optional, so referrer info is
        // fetched only when affiliateCode completes empty.
        return referrerUseCase.affiliateCode
            .map { Optional.absent<ReferrerInfo>() }
            .switchIfEmpty(referrerInfoUseCase.referrerInfo.map { Optional.of(it) })
    }

    override fun onFbSignUp() {
        router.openWebPage()
    }

    override fun onGoogleSignUp() {
        router.closeSignUp()
    }

    override fun onTermsClicked() {
        // Returns early while hasTasks() is true, so repeated taps do not start a second sign-up.
        if (hasTasks()) return

        // A validation failure ends the chain before inputData changes. On success the input is
        // stored first, so the completion and email-in-use handlers read the values just
        // submitted.
        val completable = validateInputData()
            .doOnSuccess { inputData = it }
            .flatMapCompletable {
                smartLoginPresenter.saveCredentialOnSuccessAndDeleteOnError(
                    signUpUseCase.signUp(
                        it.firstName,
                        it.lastName,
                        it.email,
                        it.password,
                        it.referrerNickname,
                        it.subscribeToNewsletter
                    ), it.email, it.password
                ) { false }
            }

        completable.subscribeManaged(signUpObserver)
    }

    override fun onPrivacyClicked() {
        // Does nothing until a valid submission has set inputData, then opens login with that
        // email.
        inputData?.let { router.openLogin(it.email) }
    }

    private fun validateInputData(): Single<InputData> {
        val firstName = view.firstName.trimInvisible()
        val lastName = view.lastName.trimInvisible()
        // Lowercasing with Locale.ENGLISH keeps case mapping independent of the device locale;
        // under a Turkish locale "I" would become a dotless i.
        val email = view.email.toLowerCase(Locale.ENGLISH).trimInvisible()
        // The password is passed unchanged, so surrounding spaces stay part of it.
        val password = view.password
        // A blank promo code becomes null rather than an empty nickname.
        val referrerNickname = view.promoCode.trimInvisible().nullIfEmpty()
        val subscribeToNewsletter = view.isNewsLettersSubscribed()

        val inputData = InputData(firstName, lastName, email, password, referrerNickname, subscribeToNewsletter)

        // Fields are checked as first name, last name, email, password; if all pass, the built
        // InputData is emitted.
        return inputValidator.validateAll(
            ValidationInput(ValidatedField.FIRST_NAME, inputData.firstName),
            ValidationInput(ValidatedField.LAST_NAME, inputData.lastName),
            ValidationInput(ValidatedField.EMAIL, inputData.email),
            ValidationInput(ValidatedField.PASSWORD, inputData.password)
        )
            .toSingle { inputData }
    }

    override fun onAttach(output: SignUpContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // This observer runs onSignUpCompleted on completion and consults onSignUpError for
        // failures.
        val signUpBuilder = observerFactory.newBuilder<Unit>()
        signUpBuilder.addCompleteAction(this::onSignUpCompleted)
        signUpBuilder.withErrorPredicate(this::onSignUpError)
        signUpObserver = signUpBuilder.build()

        val referrerInfoBuilder = observerFactory.newSimpleBuilder<Optional<ReferrerInfo>>()
        referrerInfoBuilder.addNextAction(output::showReferrer)
        referrerInfoBuilder.addEmptyCompleteAction { output.showReferrer(Optional.absent()) }
        // Hiding progress when the observer is disposed clears the indicator turned on in onBind,
        // whether the result is success, empty or error.
        referrerInfoBuilder.addDisposeAction { output.setLoading(false) }
        referrerInfoObserver = referrerInfoBuilder.build()
    }

    override fun onBind(view: SignUpContract.View, restored: Boolean) {
        super.onBind(view, restored)

        // The session is cleared on every bind, restored ones included, before referrer loading
        // starts.
        signUpSession.clearSession()

        view.setLoading(true)
        loadReferrerInfo().subscribeManaged(referrerInfoObserver)
    }

    private fun handleEmailInUse(e: ObdavexException): Boolean {
        return if (e is EmailInUseException) {

            // inputData is set in doOnSuccess before the sign-up call that raises this error, so
            // it is present here.
            view.showEmailInUseDialog(inputData!!.email)
            true
        } else {

            false
        }

    }

    private fun onSignUpCompleted() {

        // Skipped if inputData is null; otherwise email and password go into the session before
        // navigating.
        inputData?.let {
            signUpSession.startEmailConfirmation(it.email, it.password)
            router.openNextScreen()
        }
    }

    /**
     * Parcelable so the presenter's state saver can keep it in a Bundle.
     */
    class InputData(
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String,

        val referrerNickname: String?,
        val subscribeToNewsletter: Boolean
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * The write order must match the read order in createFromParcel; the boolean is written as
         * 1 or 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(firstName)
                writeString(lastName)
                writeString(email)
                writeString(password)
                writeString(referrerNickname)
                writeInt(if (subscribeToNewsletter) 1 else 0)
            }
        }

        class InputDataCreator : Parcelable.Creator<InputData> {

            /**
             * Reads in write order; the last int maps to true when non-zero, so 1 gives true and 0
             * gives false.
             */
            override fun createFromParcel(src: Parcel) = InputData(
                src.readString(),
                src.readString(),
                src.readString(),
                src.readString(),

                src.readString(),
                src.readInt() != 0
            )

            override fun newArray(size: Int): Array<InputData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<InputData> = InputData.InputDataCreator()
        }
    }
}
