/*
 * Drives country selection in two stages. The entered country is validated, checked with the
 * interactor and, once that check completes, set as final. A check failure that is a
 * CountryValidationException classifies the country as sanctioned, limited-service or normal and
 * shows the error. After the set completes, a normal country closes the picker and any other opens
 * the blocked-country screen. countryType is state that survives recreation and links the two
 * stages, and attachView must run before checkCountry because it creates the validator and both
 * observers.
 */
package com.obdavex.presenters.countryPicker.presenter

import android.text.TextUtils

import com.obdavex.analytics.Analytics
import com.obdavex.analytics.events.AnalyticsEvent
import com.obdavex.core.components.session.UserSession
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.Observer
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.presenters.countryPicker.CountryPickerContract.CountryPickerInteractor
import com.obdavex.presenters.countryPicker.CountryPickerContract.CountryPickerPresenterContract
import com.obdavex.presenters.countryPicker.CountryPickerContract.CountryPickerRouter
import com.obdavex.presenters.countryPicker.CountryPickerContract.CountryPickerView
import com.obdavex.services.countries.CountryNotSupportedException
import com.obdavex.services.countries.CountryValidationException
import com.obdavex.services.countries.CountryWithLimitedServicesException
import com.obdavex.utils.functions.ErrorCallback
import com.obdavex.utils.validation.FieldType
import com.obdavex.utils.validation.FieldValidator
import com.obdavex.utils.validation.ValidationInput
import com.obdavex.utils.validation.ValidatorFactory

import icepick.State

class CountryPickerPresenter(
    private val interactor: CountryPickerInteractor,
    private val analytics: Analytics,
    private val router: CountryPickerRouter,
    private val validatorFactory: ValidatorFactory,
    private val userSession: UserSession
) : BasePresenterImpl<CountryPickerView>(), CountryPickerPresenterContract {

    /**
     * Set by the last failed check; it chooses both the analytics call made on the final step and
     * where the set observer navigates.
     */
    @State
    @JvmField
    var countryType: CountryType = CountryType.NORMAL

    private lateinit var inputValidator: FieldValidator
    private lateinit var countryCheckObserver: Observer<Unit>
    private lateinit var countrySetObserver: Observer<Unit>

    /**
     * Each constant carries the call made with the country code when the country is set, for
     * example SANCTIONED with "XY" fires sanctionedCountry("XY").
     */
    enum class CountryType(val analyticsAction: (Analytics, String) -> Unit) {
        // regular countries are not tracked
        NORMAL({ _, _ -> }),
        SANCTIONED({ analytics, code -> analytics.event().sanctionedCountry(code) }),
        LIMITED_SERVICE({ analytics, code -> analytics.event().limitedServiceCountry(code) })
    }

    override fun attachView(output: CountryPickerView, observerFactory: ObserverFactory) {
        super.attachView(output, observerFactory)
        val validationContext = validatorFactory.createContext()
        inputValidator = validatorFactory.builder()
            .field(FieldType.COUNTRY, validationContext)
            .build()
        // A successful check flows straight into the final set through retryCountryCheck, and
        // errors go to isCountryError, which reports whether it handled them.
        countryCheckObserver = observerFactory.buildIncremental<Unit>()
            .onComplete(Runnable { retryCountryCheck() })
            .onError(ErrorCallback { isCountryError(it) })
            .build()
        countrySetObserver = observerFactory.buildIncremental<Unit>()
            .onComplete(Runnable { if (countryType == CountryType.NORMAL) router.close() else navigateToBlocked() })
            .build()
    }

    override fun restoreView(view: CountryPickerView, restored: Boolean) {
        super.restoreView(view, restored)
        if (restored) {
            // Only on a real restore is a saved non-empty country code pushed back into the view.
            val selection = view.state.selection as CountrySelection?
            if (selection != null && !TextUtils.isEmpty(selection.countryCode)) {
                view.showCountry(selection.countryCode!!)
            }
        }
    }

    override fun handleBack(): Boolean {
        // Always returns true, so a caller relying on the result never falls back to its default
        // back handling.
        view().goBack()
        return true
    }

    override fun onCancel() {
        // The session is cleared before closing, so cancelling here drops the user's session
        // rather than just leaving the picker.
        userSession.clear()
        router.close()
    }

    /**
     * With finalStep false, it records countryEntered and runs the check. With true, it runs the
     * current type's analytics action and sets the country. Example: valid input and false, the
     * check completes, then retryCountryCheck calls this with true as NORMAL, so no analytics
     * fires, setCountry runs and the picker closes.
     */
    fun checkCountry(finalStep: Boolean) {
        // Calls made while either request is in flight are ignored, so repeated taps cannot start
        // overlapping requests.
        if (!isRunning(countryCheckObserver) && !isRunning(countrySetObserver)) {
            val countryCode = validateCountry()
            // A null result means validation failed and its errors are already shown, so nothing
            // is sent.
            if (!TextUtils.isEmpty(countryCode)) {
                if (finalStep) {
                    countryType.analyticsAction(analytics, countryCode!!)
                    cancel(countrySetObserver)
                    subscribe(countrySetObserver, interactor.setCountry(countryCode))
                } else {
                    analytics.event().countryEntered(countryCode!!)
                    cancel(countryCheckObserver)
                    subscribe(countryCheckObserver, interactor.checkCountry(countryCode))
                }
            }
        }
    }

    /**
     * Errors are passed to the handler even when empty, and the view's value is returned only when
     * there are none.
     */
    private fun validateCountry(): String? {
        val data = view().country
        val input = ValidationInput(FieldType.COUNTRY, data)
        val errors = inputValidator.validate(input)
        validationErrorHandler.showErrors(errors)
        return if (errors.isEmpty()) data else null
    }

    private fun retryCountryCheck() {
        // The check observer is reset and the type forced to NORMAL before re-entering with
        // finalStep true, so a successful check always sets the country as normal.
        reset(countryCheckObserver)
        countryType = CountryType.NORMAL
        checkCountry(true)
    }

    private fun navigateToBlocked() {
        router.openCountryBlocked()
    }

    /**
     * Only the not-supported case also tracks a listener, and every branch ends by showing the
     * error.
     */
    private fun handleValidationError(errorCode: CountryValidationException) {
        when(errorCode) {
            is CountryNotSupportedException -> {
                countryType = CountryType.SANCTIONED
                analytics.track(SanctionedAnalyticsListener(errorCode))
            }
            is CountryWithLimitedServicesException -> countryType = CountryType.LIMITED_SERVICE
            else -> countryType = CountryType.NORMAL
        }
        view().showValidationError(errorCode)
    }

    /**
     * True tells the observer the error was handled here; any other throwable returns false.
     */
    private fun isCountryError(error: Throwable): Boolean {
        if (error is CountryValidationException) {
            handleValidationError(error)
            return true
        }
        return false
    }

    private class SanctionedAnalyticsListener(
        private val exception: CountryValidationException
    ) : Analytics.AnalyticsListener {
        override fun apply(event: AnalyticsEvent) {
            // The cast holds because this listener is only built in the
            // CountryNotSupportedException branch of handleValidationError.
            event.countryNotSupported((exception as CountryNotSupportedException).countryCode)
        }
    }
}
