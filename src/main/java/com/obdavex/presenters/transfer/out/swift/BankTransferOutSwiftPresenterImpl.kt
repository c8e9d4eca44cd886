/*
 * Drives the SWIFT recipient form. It builds one validator set whose name fields depend on the
 * transfer type. When bound, it can prefill the view from the profile and always streams the
 * country list, which feeds the state picker. Text and country changes only recheck completeness
 * locally. Submit runs the full validators and passes the normalized data to the
 * RecipientDataListener once validation completes. The observers are created in onAttach, so
 * onAttach must run before onBind or submit.
 */
package com.obdavex.presenters.transfer.out.swift

import com.obdavex.address.lookup.EmptyStateOptions
import com.obdavex.address.lookup.PredefinedList
import com.obdavex.address.lookup.StateLookup
import com.obdavex.onboarding.CountryRepository
import com.obdavex.profile.domain.ProfileUseCase
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.bankTransfer.BankTransferOutSwiftRecipientData
import com.obdavex.model.bankTransfer.BankTransferOutType
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.region.Country
import com.obdavex.presenters.common.profile.address.AddressFormat
import io.reactivex.Observable

class BankTransferOutSwiftPresenterImpl(
        validatorFactory: ValidatorFactory,
        private val result: RecipientDataListener,
        private val profileUseCase: ProfileUseCase,
        private val args: BankTransferOutSwiftArgs,
        private val stateForCountryUseCase: StateLookup,
        private val countriesUseCase: CountryRepository
) : BasePresenterImpl<BankTransferOutSwiftContract.View>(),
        BankTransferOutSwiftPresenter {

    /**
     * Business transfers validate only the company name; any other type validates first and last
     * name. Every other field is validated for both.
     */
    private val compositeValidator: MultiValidator = validatorFactory.formBuilder().run {
        if (args.type == BankTransferOutType.BUSINESS) {
            addValidators(ValidatedField.COMPANY_NAME, validatorFactory.onpex().companyName())
        } else {
            addValidators(ValidatedField.FIRST_NAME, validatorFactory.onpex().firstName())
            addValidators(ValidatedField.LAST_NAME, validatorFactory.onpex().lastName())
        }

        addValidators(ValidatedField.IBAN, validatorFactory.onpex().iban())
        addValidators(ValidatedField.BIC, validatorFactory.onpex().bic())

        addValidators(ValidatedField.COUNTRY, validatorFactory.onpex().country())
        addValidators(ValidatedField.CITY, validatorFactory.onpex().city())
        addValidators(ValidatedField.LINE_1, validatorFactory.onpex().addressLine1())
        addValidators(ValidatedField.LINE_2, validatorFactory.onpex().addressLine2())
        addValidators(ValidatedField.POSTAL_CODE, validatorFactory.onpex().postalCode())

        addValidators(ValidatedField.PHONE, validatorFactory.onpex().phoneNumber())
        addValidators(ValidatedField.EMAIL, validatorFactory.onpex().email())

        build()
    }

    /**
     * Set in onAttach; reading these earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dataObserver: TagObserver<BankTransferOutSwiftRecipientData>
    private lateinit var completeProfileObserver: TagObserver<CompleteProfile>
    private lateinit var countriesObserver: TagObserver<List<Country>>

    /**
     * Stays empty until the first country list arrives, so state lookups before then receive no
     * countries.
     */
    private var countries: List<Country> = emptyList()

    override fun onAttach(view: BankTransferOutSwiftContract.View, observerFactory: ObserverFactory) {
        super.onAttach(view, observerFactory)

        dataObserver = observerFactory.newBuilder<BankTransferOutSwiftRecipientData>().apply {
            addNextAction { dataResult ->
                result.onRecipientData(dataResult)
            }
        }.build()

        // Uses blocking progress while the profile loads.
        completeProfileObserver = observerFactory.newBuilder<CompleteProfile>(progressType = ProgressType.BLOCKING).apply {
            addNextAction {
                view.fillProfile(it)
            }
            // This predicate returns true for every error it is given.
            withErrorPredicate { true }
        }.build()

        countriesObserver = observerFactory.newBuilder<List<Country>>(progressBehavior = ProgressBehavior.WHILE_EMPTY).apply {
            addNextAction {
                // Caches the list before resolving states, because resolveStateForCountry reads
                // this field.
                countries = it
                resolveStateForCountry()
            }
        }.build()
    }

    override fun onBind(view: BankTransferOutSwiftContract.View, reason: Boolean) {
        super.onBind(view, reason)
        // The profile is requested only when reason is true and the arguments ask for prefill.
        // take(1) fills the view once instead of on every later profile emission.
        if (reason && args.prefillProfile) {
            val newSignal = profileUseCase.observeCompleteProfile().take(1)
            bindObservable(newSignal, completeProfileObserver)
        }
        // Unlike the profile, the country stream is bound on every bind, whatever the reason.
        val newSignal = countriesUseCase.countriesStream()
        bindObservable(newSignal, countriesObserver)
    }

    /**
     * The lookup pairs the country currently entered in the view with the cached list. A
     * predefined result fills the state choices; an empty result clears them.
     */
    private fun resolveStateForCountry() {
        when (val stateOption =
                stateForCountryUseCase.getStateOptions(view.getData().country, countries)) {
            is PredefinedList -> view.setStates(stateOption.states)
            is EmptyStateOptions -> view.clearStates()
        }
    }

    override fun submit() {
        // A new submission starts only when isAllSubscribed reports false for dataObserver.
        if (!isAllSubscribed(dataObserver)) {
            val data = view.getData().normalized()
            // Inputs for both the company and the personal fields are always passed, and the group
            // that does not apply carries nulls. Which group is actually checked depends on the
            // validators registered for args.type.
            val newSignal = compositeValidator.validateAll(
                    ValidationInput(ValidatedField.COMPANY_NAME, data.companyFields?.companyName),
                    ValidationInput(ValidatedField.FIRST_NAME, data.personalFields?.firstName),
                    ValidationInput(ValidatedField.LAST_NAME, data.personalFields?.lastName),
                    ValidationInput(ValidatedField.IBAN, data.iban),
                    ValidationInput(ValidatedField.BIC, data.bic),
                    ValidationInput(ValidatedField.COUNTRY, data.country),
                    ValidationInput(ValidatedField.CITY, data.city),
                    ValidationInput(ValidatedField.LINE_1, data.line1),
                    ValidationInput(ValidatedField.LINE_2, data.line2),
                    ValidationInput(ValidatedField.POSTAL_CODE, data.zipCode),
                    ValidationInput(ValidatedField.PHONE, data.mobilePhone),
                    ValidationInput(ValidatedField.EMAIL, data.email)
            ).andThen(Observable.just(data))
            // Because of andThen, the data is emitted only after validation completes. If
            // validation fails, the data never reaches the listener.
            bindObservable(newSignal, dataObserver)
        }
    }

    /**
     * Refreshes the state choices and the address layout for the current country, then rechecks
     * completeness.
     */
    override fun loadProfile() {
        resolveStateForCountry()
        view.setAddressStyle(AddressFormat.findByCountryCode(view.getData().country))

        onInputChanged()
    }

    override fun onInputChanged() {
        // This uses only the data's own isValid check, not the registered validators, so the field
        // can count as complete and still fail validation on submit.
        val data = view.getData().normalized()

        view.setDataComplete(data.isValid())
    }
}
