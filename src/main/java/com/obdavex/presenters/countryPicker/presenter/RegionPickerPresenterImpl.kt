/*
 * Drives the region picker: it loads countries, shows the chosen country's states or an empty
 * state, and on Done validates and saves the selection, then routes onward. onAttach must run
 * before onBind or onDoneClicked, since it creates the lateinit observers they use. Each country
 * list lands in countries, which updateStates, currentSelection and validation read; before the
 * first list arrives they see an empty list.
 */
package com.obdavex.presenters.countryPicker.presenter

import com.obdavex.onboarding.CountryPickerRepository
import com.obdavex.onboarding.CountryRepository
import com.obdavex.address.lookup.EmptyStateOptions
import com.obdavex.address.lookup.PredefinedList
import com.obdavex.address.lookup.StateLookup
import com.obdavex.analytics.tracking.CountryTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.session.SessionManager
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import com.obdavex.model.region.Country
import com.obdavex.presenters.countryPicker.RegionPickerContract
import com.obdavex.presenters.countryPicker.RegionPickerPresenter
import com.obdavex.presenters.countryPicker.RegionPickerRouter
import com.obdavex.utils.nullIfEmpty
import io.reactivex.Single
import java.util.concurrent.Callable
import javax.inject.Inject

class RegionPickerPresenterImpl
/**
 * The tracker is only passed on, as a function reference, to the base presenter.
 */
@Inject constructor(private val countriesUseCase: CountryRepository,
                    private val userCountryUseCase: CountryPickerRepository,
                    private val stateForCountryUseCase: StateLookup,
                    private val router: RegionPickerRouter,
                    private val args: RegionPickerArgs,
                    private val validatorFactory: ValidatorFactory,
                    private val userSession: SessionManager,
                    tracker: CountryTracker)
    : BasePresenterImpl<RegionPickerContract.View>(tracker::trackSetCountryOpened), RegionPickerPresenter {

    private lateinit var countriesObserver: TagObserver<List<Country>>
    private lateinit var countrySetObserver: TagObserver<Unit>

    private var countries: List<Country> = emptyList()

    private val inputValidator: MultiValidator


    init {
        // One notEmpty validator, named gender here, covers COUNTRY and STATE; no validator is
        // added for ValidatedField.NULL.
        val gender = validatorFactory.notEmpty()
        val formBuilder = validatorFactory.formBuilder()

        formBuilder.addValidators(ValidatedField.COUNTRY, gender)
        formBuilder.addValidators(ValidatedField.STATE, gender)

        inputValidator = formBuilder.build()
    }


    // Reads the view at call time; stateCode is empty when no state in countries matches the name.
    private fun currentSelection(): CountryWithState {
        val stateName = view.stateName
        val countryCode = view.countryCode
        val state = stateForCountryUseCase.findState(countryCode, stateName, countries)
        val stateCode = state?.code.orEmpty()
        return CountryWithState(countryCode, stateName, stateCode)
    }

    override fun onCountryChanged() {
        updateStates()
    }

    override fun onBackPressed(): Boolean {
        view.close()
        return true
    }

    private fun onCountrySet() = router.goToNext()

    override fun onDoneClicked() {
        // Skips a repeat Done while isAllSubscribed reports countrySetObserver as subscribed.
        if (isAllSubscribed(countrySetObserver)) return

        // setCountry runs only once validation yields the selection, with the matched state code
        // as adminArea.
        val completable = validateInputSingle().flatMapCompletable {
            userCountryUseCase.setCountry(
                    code = it.countryCode,
                    adminArea = it.stateCode
            )
        }
        bindObservable(completable.toObservable(), countrySetObserver)
    }

    override fun onCancelClicked() {
        userSession.close()
        router.goBack()
    }

    override fun onAttach(output: RegionPickerContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        countrySetObserver = observerFactory.newBuilder<Unit>()
                .addCompleteAction(::onCountrySet)
                .build()
        // Each emitted country list replaces countries and refreshes the state choices.
        countriesObserver = observerFactory.newBuilder<List<Country>>(progressBehavior = ProgressBehavior.WHILE_EMPTY)
                .addNextAction {
                    countries = it
                    updateStates()
                }.build()
    }

    private fun updateStates() {
        // Depends on the view's country code and the loaded list, so it reruns on country change
        // and on each new list.
        when (val stateOptions = stateForCountryUseCase.getStateOptions(view.countryCode, countries)) {
            is PredefinedList -> view.showStates(stateOptions.states)
            is EmptyStateOptions -> view.showEmptyState()
        }
    }

    override fun onBind(view: RegionPickerContract.View, shown: Boolean) {
        super.onBind(view, shown)

        if (shown) {
            // The region name is preset only when shown is true and countryCode survives
            // nullIfEmpty.
            args.countryCode.nullIfEmpty()?.let { region ->
                view.showRegionName(region)
            }
        }
        // Bound on every onBind, shown or not.
        bindObservable(countriesUseCase.countriesStream(), countriesObserver)
    }


    // region Validation

    private fun validateInputSingle(): Single<CountryWithState> = currentSelection().let { selection ->
        // The state is only validated when the country has states to choose from
        val hasState = stateForCountryUseCase.getStateOptions(selection.countryCode, countries) !is EmptyStateOptions
        // For example, a country with a PredefinedList and a blank state name fails notEmpty on
        // STATE; with EmptyStateOptions the name goes under NULL instead.
        val input = inputValidator.validateAll(
                ValidationInput(ValidatedField.COUNTRY, selection.countryCode),
                ValidationInput(if (hasState) ValidatedField.STATE else ValidatedField.NULL, selection.stateName)
        )

        // The selection captured here is what setCountry receives, so edits made after Done don't
        // change what is saved.
        input.toSingle(Callable { selection })
    }

    // endregion
}
