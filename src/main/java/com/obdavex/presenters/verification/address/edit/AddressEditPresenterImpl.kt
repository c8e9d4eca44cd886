/*
 * Presenter for the address edit form. It fills the view with the incoming address, keeps the
 * state field in step with the chosen country, and validates the form. It then either shows a
 * one-line confirmation or saves the address and completes the flow. Countries arrive as a stream
 * and are stored in one list, which both the state lookup and the validator use. Observers are
 * created in onAttach and bound in onBind, so attach must come first. Validation cleans the view's
 * address, runs the validator, then merges the cleaned address onto the original input.
 */
package com.obdavex.presenters.verification.address.edit

import android.content.Context
import android.content.res.Resources
import com.obdavex.R
import com.obdavex.address.lookup.AddressMerger
import com.obdavex.address.lookup.EmptyStateOptions
import com.obdavex.address.lookup.PredefinedList
import com.obdavex.address.lookup.StateLookup
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationErrors
import com.obdavex.model.profile.Address
import com.obdavex.model.region.Country
import com.obdavex.onboarding.CountryRepository
import com.obdavex.presenters.common.profile.address.AddressFormat
import com.obdavex.presenters.common.profile.address.formatToOneLine
import com.obdavex.presenters.profile.presenter.AddressValidator
import com.obdavex.presenters.verification.address.AddressEditContract
import com.obdavex.presenters.verification.address.AddressEditFieldsPresenter
import com.obdavex.presenters.verification.address.AddressEditFlowContract
import io.reactivex.Single

class AddressEditPresenterImpl(
    private val args: AddressEditArgs,
    private val structuredOrUnstructuredAddressUseCase: AddressMerger,
    private val stateForCountryUseCase: StateLookup,
    private val addressValidator: AddressValidator,
    private val flowRouter: AddressEditFlowContract.Router,
    private val behavior: AddressEditBehavior,
    private val countriesUseCase: CountryRepository,
    private val resources: Resources,
    private val context: Context
) : BasePresenterImpl<AddressEditContract.View>(EmptyInitAction),
    AddressEditFieldsPresenter {

    private lateinit var setAddressObserver: TagObserver<Unit>
    private lateinit var validateObserver: TagObserver<Address>
    /**
     * Empty until the countries stream emits, so state lookups before then see no countries.
     */
    private var countries: List<Country> = emptyList()

    private lateinit var countriesObserver: TagObserver<List<Country>>
    private lateinit var isCountryChangeAllowedObserver: TagObserver<Boolean>


    /**
     * Assigned in AddressInitializer's init block, which runs when addressInitializer is
     * constructed along with the presenter. It is therefore set before any method reads it.
     */
    private lateinit var addressInput: Address

    private val addressInitializer = AddressInitializer()

    /**
     * Inner class so it can read the presenter's args, view and addressInput, and write
     * addressInput.
     */
    inner class AddressInitializer {

        init {
            var address = args.address
            // For a GB address with a sub-building, a null line2 is turned into an empty string.
            if (isGbWithSubBuilding(address)) {
                address = address.copy(line1 = address.line1, line2 = address.line2.orEmpty())
            }
            addressInput = address
        }

        private fun isGbWithSubBuilding(address: Address): Boolean =
            isUnitedKingdom(address) && !address.flat.isNullOrEmpty()

        private fun isUnitedKingdom(address: Address): Boolean = address.country == "GB"

        fun setAddressOnView() {
            // The style comes from the address currently in the view, not from addressInput, so it
            // follows the user's country edits.
            view.setStyle(AddressFormat.findByAddress(view.getAddress()))
        }

        fun applyInput() {
            // Used only on restore: it puts the original input back into the view, then restyles
            // the view for it.
            view.setAddress(addressInput)
            setAddressOnView()
        }


        // line2 is forced non-null only when the user changed no editable part and the input was
        // GB with a flat. For example, an unedited GB input with flat "2" and a null line2 leaves
        // here with line2 "". Every other address passes through unchanged.
        fun adjustForUnitedKingdom(address: Address): Address {
            var result = address
            if (!structuredOrUnstructuredAddressUseCase.isEditablePartChanged(addressInput, address)) {
                if (isGbWithSubBuilding(addressInput)) {
                    result = assureLine2(address)
                }
            }
            return result
        }

        private fun assureLine2(address: Address): Address {
            return address.copy(line1 = address.line1, line2 = address.line2.orEmpty())
        }
    }

    /**
     * When the country has no state options, the state is dropped before normalising. This keeps a
     * state left over from a previous country out of validation and saving.
     */
    private fun getSanitizedAddress() = view.getAddress().let { address ->
        (if (stateForCountryUseCase.getSortedStates(address.country, countries) is EmptyStateOptions) {
            address.copy(state = null)
        } else {
            address
        }).normalized()
    }

    /**
     * A predefined list fills the state picker, EmptyStateOptions clears the address in the view,
     * and any other lookup result leaves the view as it is.
     */
    private fun updateStateField() {
        val states = stateForCountryUseCase.getSortedStates(view.getAddress().country, countries)
        if (states is PredefinedList) {
            view.setStates(states.states)
        } else if (states is EmptyStateOptions) {
            view.clearAddress()
        }
    }

    override fun onNext() {
        if (isAllSubscribed(validateObserver) || isAllSubscribed(setAddressObserver))
            return

        bindObservable(createValidationSingle().toObservable(), validateObserver)
    }

    /**
     * The merged address is produced only after the validator's Completable succeeds. A validation
     * error fails the Single and goes to the observer instead.
     */
    private fun createValidationSingle(): Single<Address> {
        val sanitizedAddress = getSanitizedAddress()
        return addressValidator.validateAddress(sanitizedAddress)
            .toSingle {
                structuredOrUnstructuredAddressUseCase.merge(
                    addressInput,
                    sanitizedAddress
                )
            }
    }

    override fun onFieldChanged(countryCode: String) {
    }

    /**
     * Restyles from the view's current address and refreshes the states, because the selected
     * field may have changed the country.
     */
    override fun onFieldSelected(s: String) {
        addressInitializer.setAddressOnView()
        updateStateField()
    }

    /**
     * Validates, applies the GB line2 adjustment, then saves through the behavior. Completion ends
     * the flow through setAddressObserver's complete action.
     */
    override fun onClear() {
        if (isAllSubscribed(setAddressObserver)) {
            return
        }

        bindObservable(
            createValidationSingle().flatMapCompletable {
                behavior.saveAddress(addressInitializer.adjustForUnitedKingdom(it))
            }.toObservable<Unit>(),
            setAddressObserver
        )
    }

    override fun onAttach(output: AddressEditContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // Only completion matters here, because the Unit stream carries no values.
        setAddressObserver =
            observerFactory.newBuilder<Unit>()
                .addCompleteAction(this::onAddressSaved)
                .build()
        validateObserver =
            observerFactory.newBuilder<Address>()
                .addNextAction(this::onAddressValidated)
                .build()
        // Shows no progress and suppresses errors. Each emission replaces the stored list, passes
        // it to the validator and refreshes the state field.
        countriesObserver = observerFactory.newStreamBuilder<List<Country>>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS
        )
            .addNextAction { countries ->
                this@AddressEditPresenterImpl.countries = countries
                addressValidator.setCountries(countries)
                updateStateField()
            }
            .build()

        isCountryChangeAllowedObserver = observerFactory.newStreamBuilder<Boolean>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS
        )
            .addNextAction { allowed -> view.setCountryPickerEnabled(allowed) }
            .build()

    }

    private fun onAddressSaved() {
        flowRouter.completeFlow()
    }

    private fun onAddressValidated(result: Address) {
        view.showAddressConfirmation(result.formatToOneLine(context))
    }

    override fun onBind(view: AddressEditContract.View, restored: Boolean) {
        super.onBind(view, restored)

        // The title is visible only when the behavior supplies one, and the hint is used as the
        // activity title.
        behavior.titleResId?.let { view.setTitle(it) }
        view.setTitleVisible(behavior.titleResId != null)
        behavior.hintResId?.let { view.setActivityTitle(it) }

        if (restored) {
            addressInitializer.applyInput()
            validateLine1(args)
        }

        bindObservable(countriesUseCase.countriesStream(), countriesObserver)
        // Addresses from the picker always have the country picker disabled. Otherwise the
        // behavior's stream decides.
        if (args.isAddressFromPicker) {
            view.setCountryPickerEnabled(false)
        } else {
            bindObservable(behavior.isCountryChangeAllowed(), isCountryChangeAllowedObserver)
        }

        // Runs right away with the stored countries, which are empty on the first bind, and runs
        // again each time the countries stream emits.
        updateStateField()
    }

    private fun validateLine1(args: AddressEditArgs) {
        // Only picker addresses are checked. A null or empty building is reported as a LINE_1
        // validation error through handleError.
        if (args.isAddressFromPicker && args.address.building.isNullOrEmpty()) {
            handleError(
                ValidationErrors.createException(
                    ValidatedField.LINE_1,
                    resources.getText(R.string.edit_address_error_empty_line1)
                )
            )
        }
    }
}
