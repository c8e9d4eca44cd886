/*
 * Drives the SEPA recipient form. Construction builds a validator set whose name fields depend on
 * args.type. onAttach must run before onBind or submit, because it creates the three lateinit
 * observers they use. onBind prefills the profile once and subscribes to the country list, whose
 * latest value is cached in countries for state lookups. submit validates the normalized form data
 * and, only on success, hands it to resultRouter.
 */
package com.obdavex.presenters.transfer.out.sepa

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.bankTransfer.BankTransferOutSepaRecipientData
import com.obdavex.model.bankTransfer.BankTransferOutType
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.region.Country
import com.obdavex.presenters.common.profile.address.AddressFormat
import com.obdavex.onboarding.CountryRepository
import com.obdavex.profile.domain.ProfileUseCase
import com.obdavex.address.lookup.EmptyStateOptions
import com.obdavex.address.lookup.PredefinedList
import com.obdavex.address.lookup.StateLookup
import io.reactivex.Observable

class BankTransferOutSepaPresenterImpl(
    validatorFactory: ValidatorFactory,
    private val resultRouter: BankTransferOutSepaDataReceiver,
    private val profileUseCase: ProfileUseCase,
    private val args: BankTransferOutSepaArgs,
    private val stateForCountryUseCase: StateLookup,
    private val countriesUseCase: CountryRepository
) : BasePresenterImpl<BankTransferOutSepaContract.View>(), BankTransferOutSepaPresenter {

    /**
     * Built once in init, so the set of validated fields is fixed for this presenter's lifetime.
     */
    private val compositeValidator: MultiValidator
    /**
     * These three observers are assigned in onAttach; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countriesObserver: TagObserver<List<Country>>
    private lateinit var dataObserver: TagObserver<BankTransferOutSepaRecipientData>
    private lateinit var completeProfileObserver: TagObserver<CompleteProfile>
    /**
     * Empty until the countries stream first emits, so updateStates called earlier looks up states
     * against an empty list.
     */
    private var countries: List<Country> = emptyList()

    init {
        val builder = validatorFactory.formBuilder()
        // BUSINESS recipients get only a company-name validator; every other type gets first- and
        // last-name validators instead.
        if (args.type == BankTransferOutType.BUSINESS) {
            builder.addValidators(ValidatedField.COMPANY_NAME, validatorFactory.onpex().companyName())
        } else {
            builder.addValidators(ValidatedField.FIRST_NAME, validatorFactory.onpex().firstName())
            builder.addValidators(ValidatedField.LAST_NAME, validatorFactory.onpex().lastName())
        }
        builder.addValidators(ValidatedField.IBAN, validatorFactory.onpex().iban())
        builder.addValidators(ValidatedField.BIC, validatorFactory.onpex().bic())
        builder.addValidators(ValidatedField.COUNTRY, validatorFactory.onpex().country())
        builder.addValidators(ValidatedField.CITY, validatorFactory.onpex().city())
        builder.addValidators(ValidatedField.LINE_1, validatorFactory.onpex().addressLine1())
        builder.addValidators(ValidatedField.LINE_2, validatorFactory.onpex().addressLine2())
        builder.addValidators(ValidatedField.POSTAL_CODE, validatorFactory.onpex().postalCode())
        builder.addValidators(ValidatedField.PHONE, validatorFactory.onpex().phoneNumber())
        builder.addValidators(ValidatedField.EMAIL, validatorFactory.onpex().email())
        compositeValidator = builder.build()
    }

    /**
     * Uses the country currently in the view plus the cached countries list: a PredefinedList
     * fills the state picker, and EmptyStateOptions clears it.
     */
    private fun updateStates() {
        when (val stateOptions = stateForCountryUseCase.getStateOptions(view.getData().country, countries)) {
            is PredefinedList -> view.setStates(stateOptions.states)
            is EmptyStateOptions -> view.clearStates()
        }
    }

    override fun submit() {
        // Returns early when isAllSubscribed reports the data observer, so a repeated submit does
        // not bind a second validation to it.
        if (isAllSubscribed(dataObserver)) return

        // Normalizing once means the exact values that are validated are also the ones emitted to
        // the router.
        val recipientData = view.getData().normalized()
        // Null-safe access gives null company fields for personal data and null name fields for
        // business data. The andThen emits recipientData only after validateAll completes; a
        // validation error ends the stream before any data is emitted.
        val observable = compositeValidator.validateAll(
            ValidationInput(ValidatedField.COMPANY_NAME, recipientData.companyFields?.companyName),
            ValidationInput(ValidatedField.FIRST_NAME, recipientData.personalFields?.firstName),
            ValidationInput(ValidatedField.LAST_NAME, recipientData.personalFields?.lastName),
            ValidationInput(ValidatedField.IBAN, recipientData.iban),
            ValidationInput(ValidatedField.BIC, recipientData.bic),
            ValidationInput(ValidatedField.COUNTRY, recipientData.country),
            ValidationInput(ValidatedField.CITY, recipientData.city),
            ValidationInput(ValidatedField.LINE_1, recipientData.line1),
            ValidationInput(ValidatedField.LINE_2, recipientData.line2),
            ValidationInput(ValidatedField.POSTAL_CODE, recipientData.zipCode),
            ValidationInput(ValidatedField.PHONE, recipientData.mobilePhone),
            ValidationInput(ValidatedField.EMAIL, recipientData.email)
        ).andThen(Observable.just(recipientData))
        // The data observer's next action forwards the emitted data to resultRouter.receiveData.
        bindObservable(observable, dataObserver)
    }

    override fun onRefreshRequested() {
        // States come first, then the address format for the selected country code, and finally
        // the completeness flag is recomputed from the refreshed form.
        updateStates()
        view.setAddressStyle(AddressFormat.findByCountryCode(view.getData().country))
        onFieldChanged()
    }

    override fun onFieldChanged() {
        // Completeness comes from the data's own isValid check on normalized values, not from
        // compositeValidator, which runs only on submit.
        view.setDataComplete(view.getData().normalized().isValid())
    }

    override fun onAttach(output: BankTransferOutSepaContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        val recipientBuilder = observerFactory.newBuilder<BankTransferOutSepaRecipientData>()
        recipientBuilder.addNextAction { recipientData -> resultRouter.receiveData(recipientData) }
        dataObserver = recipientBuilder.build()
        // Profile loading shows blocking progress.
        val profileBuilder = observerFactory.newBuilder<CompleteProfile>(
            progressType = ProgressType.BLOCKING
        )
        profileBuilder.addNextAction { profile -> view.fillProfile(profile) }
        // The predicate answers true for every error this observer receives.
        profileBuilder.withErrorPredicate(AlwaysTruePredicate)
        completeProfileObserver = profileBuilder.build()
        // Progress for the countries load is shown only while no list has arrived.
        val countriesBuilder = observerFactory.newBuilder<List<Country>>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY
        )
        // The list is cached before updateStates runs, so the lookup sees the new countries.
        countriesBuilder.addNextAction { countriesFromRepository ->
            countries = countriesFromRepository
            updateStates()
        }
        countriesObserver = countriesBuilder.build()
    }

    override fun onBind(view: BankTransferOutSepaContract.View, firstBind: Boolean) {
        super.onBind(view, firstBind)

        // Prefill happens only on the first bind and only when args ask for it; take(1) keeps
        // later profile emissions from refilling fields the user has edited.
        if (firstBind && args.prefillProfile) {
            val profileObservable = profileUseCase.observeCompleteProfile().take(1)
            bindObservable(profileObservable, completeProfileObserver)
        }
        // Unlike the profile, the countries stream is bound on every bind, including rebinds.
        val countriesObservable = countriesUseCase.countriesStream()
        bindObservable(countriesObservable, countriesObserver)
    }
}
