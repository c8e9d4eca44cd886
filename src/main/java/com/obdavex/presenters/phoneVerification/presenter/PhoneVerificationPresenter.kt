/*
 * Drives both phone verification screens. On the phone screen it validates the view's number,
 * sends a verification request and routes to the code screen. On the code screen it validates the
 * entered code, confirms it and closes the flow with a result. A single MultiValidator built in
 * init holds separate rules for the PHONE and CODE fields. Each action runs through a TagObserver
 * created in onAttach, so onAttach must run before any action. isAllSubscribed drops repeated
 * calls while a request is in flight. enteredNumber and isSkippable are @State, which lets onBind
 * restore the region on a warm start.
 */
package com.obdavex.presenters.phoneVerification.presenter

import com.evernote.android.state.State
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.obdavex.account.factory.PhoneVerificationUseCase
import com.obdavex.analytics.UserAttributeSink
import com.obdavex.analytics.model.User
import com.obdavex.analytics.tracking.PhoneConfirmTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.presenters.phoneVerification.PhoneVerificationContract
import com.obdavex.presenters.phoneVerification.PhoneVerificationPresenterContract
import com.obdavex.presenters.phoneVerification.PhoneVerificationRouter
import com.obdavex.utils.StringUtils
import io.reactivex.Single

class PhoneVerificationPresenter(private val phoneVerificationUseCase: PhoneVerificationUseCase,
                                 private val phoneNumberUtil: PhoneNumberUtil,
                                 validatorFactory: ValidatorFactory,
                                 private val router: PhoneVerificationRouter,
                                 private val analytics: UserAttributeSink,
                                 private val tracker: PhoneConfirmTracker) : BasePresenterImpl<PhoneVerificationContract.View>(tracker::trackPhoneConfirmOpen), PhoneVerificationPresenterContract {

    /**
     * Set once phone validation passes, before the send runs. Later read for analytics, navigation
     * and warm-start region restore.
     */
    @State
    var enteredNumber: PhoneNumber? = null

    /**
     * Copied from the args on a cold start and passed on to the code screen, so that screen shows
     * the same skippable state.
     */
    @State
    var isSkippable: Boolean = false

    /**
     * Built once in init with rules for CODE and PHONE. validateCode and validatePhoneNumber each
     * pass input for one field only.
     */
    private val inputValidator: MultiValidator;

    init {
        // The exact-length rule uses the same use-case value that getCodeLength reports to the
        // view, so the two stay in step.
        val lengthValidator = validatorFactory.lengthExactly(phoneVerificationUseCase.getCooldownSeconds(), true);
        val required = validatorFactory.notEmpty()

        val phoneVal = validatorFactory.phoneNumber();

        val builder = validatorFactory.formBuilder()

        builder.addValidators(ValidatedField.CODE, lengthValidator, required)
        builder.addValidators(ValidatedField.PHONE, phoneVal)

        inputValidator = builder.build();
    }

    private fun closeFlow() {
        router.finishWithResult()
    }

    private fun onCodeResent() {
        view.showCodeSentMessage()
    }

    /**
     * Runs when the first send completes and does nothing if enteredNumber is null. It records the
     * number in E.164 form as a user property before moving to the code screen.
     */
    private fun onCodeSent() {
        enteredNumber?.let{
            val user = User()
            user.setPhone(phoneNumberUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.E164))
            analytics.setUserProperties(user)

            router.navigateToEnterCode(it, isSkippable)
        }
    }

    /**
     * Reads the code once and emits it only if validation completes. A failed rule makes the
     * Single error instead.
     */
    private fun validateCode(): Single<String> {
        val data = view.getCode();
        return inputValidator.validateAll(ValidationInput(ValidatedField.CODE, data)).toSingle { data }
    }

    /**
     * Same pattern for the PHONE field. The emitted value is whatever the view holds, which can be
     * null.
     */
    private fun validatePhoneNumber(): Single<PhoneNumber?> {
        val data = view.phoneNumber
        return inputValidator.validateAll(ValidationInput(ValidatedField.PHONE, data)).toSingle { data }
    }

    override fun verifyCode() {
        // While an earlier verification is still subscribed the call is ignored, so repeated taps
        // send a single confirmation.
        if (isAllSubscribed(verifyPhoneObserver)) {
            return
        }

        // confirmPhoneNumber is reached only after validation succeeds. Its completion or error
        // goes to verifyPhoneObserver.
        val observable = validateCode()
                .flatMapCompletable { phoneVerificationUseCase.confirmPhoneNumber(it) }
        bindObservable(observable.toObservable(), verifyPhoneObserver)
    }

    /**
     * These are assigned in onAttach. Calling an action before onAttach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestCodeObserver: TagObserver<Unit>
    private lateinit var resendCodeObserver: TagObserver<Unit>
    private lateinit var verifyPhoneObserver: TagObserver<Unit>

    override fun requestCode() {
        sendPhoneVerification(requestCodeObserver)
    }

    override fun getCodeLength(): Int {
        return phoneVerificationUseCase.getCooldownSeconds();
    }

    override fun goBack() {
        router.goBack();
    }

    /**
     * A resend uses its own observer, so its completion shows a message instead of navigating
     * again.
     */
    override fun resendCode() {
        tracker.trackPhoneConfirmResendSmsClicked()
        sendPhoneVerification(resendCodeObserver);

    }

    /**
     * Shared by request and resend. The observer passed in decides what happens on completion and
     * also gates duplicate calls.
     */
    private fun sendPhoneVerification(observer: TagObserver<Unit>) {
        if (isAllSubscribed(observer)) {
            return
        }

        // enteredNumber is stored after validation but before the send, so it stays set even if
        // the send then fails.
        val observable = validatePhoneNumber()
                .doOnSuccess { enteredNumber = it }
                .flatMapCompletable { phoneVerificationUseCase.sendPhoneVerification(it!!) }
        bindObservable(observable.toObservable(), observer)
    }

    override fun onAttach(output: PhoneVerificationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        requestCodeObserver = observerFactory.newBuilder<Unit>().addCompleteAction { onCodeSent() }.build()

        resendCodeObserver = observerFactory.newBuilder<Unit>().addCompleteAction { onCodeResent() }.build()

        // On any verification error the code field is cleared before the predicate returns false.
        verifyPhoneObserver = observerFactory.newBuilder<Unit>()
                .addCompleteAction { closeFlow() }
                .withErrorPredicate { view.clearCode(); false }
                .build()
    }

    /**
     * A cold start fills the view from the args. A warm start takes the region from the retained
     * enteredNumber and falls back to the args country.
     */
    override fun onBind(view: PhoneVerificationContract.View, isColdStart: Boolean) {
        super.onBind(view, isColdStart)

        // The args may be null; a cold start then leaves the view untouched.
        val args = view.lifecycleComponent.getViewArgs<PhoneVerificationArgs>()
        if (isColdStart) {
            args?.let {
                restoreArgs(it)
            }
        } else {
            enteredNumber?.let{
                val regionCode= phoneNumberUtil.getRegionCodeForNumber(it)
                view.setRegionCode(regionCode)
            } ?: kotlin.run {
                args?.let {
                    it.country?.let {
                        view.setRegionCode(it)
                    }
                }
            }
        }
    }

    /**
     * A parsed phone takes priority, and the country region is applied only when no number could
     * be restored.
     */
    private fun restoreArgs(args: PhoneVerificationArgs) {
        var restored = false
        args.phone?.let {
            if (it.isNotEmpty()) {
                // "ZZ" is the unknown region: the number is parsed from its international prefix
                val countryRegex = "ZZ"
                try {
                    // A plus sign is put in front of the stored phone so it can parse against the
                    // unknown region. Any exception leaves restored false, so the country is used
                    // instead.
                    val parsed = phoneNumberUtil.parse(StringUtils.insertAt(it, "+", 0), countryRegex)
                    parsed?.let {
                        view.phoneNumber = it
                        restored = true;
                    }
                } catch (e: Exception) {
                }
            }
        }

        args.country?.let{
            if (!restored) {
                view.setRegionCode(it)
            }
        }
        // Kept in state so it survives recreation and reaches the code screen through
        // navigateToEnterCode.
        isSkippable = args.isSkippable
        view.setSkippable(isSkippable)
    }
}
