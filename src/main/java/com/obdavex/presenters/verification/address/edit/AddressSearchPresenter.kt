/*
 * Drives the address search screen: it picks input fields from the selected country's behavior,
 * validates the entered values and routes to the search results. onAttach creates three observers,
 * for validation, the country list and country-change permission. onBind prefills the inputs on
 * first bind, applies a behavior for the current country name, and subscribes the country list and
 * permission streams. Whenever the country list arrives or the address country changes, the
 * matching Country is looked up, and its CountryBehavior replaces the active one and resets the
 * view's fields.
 */
package com.obdavex.presenters.verification.address.edit

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.onboarding.CountryRepository
import com.obdavex.model.region.Country
import com.obdavex.presenters.verification.address.AddressEditPresenter
import com.obdavex.presenters.verification.address.AddressSearchContract
import com.obdavex.presenters.verification.address.router.AddressFlowRouter
import com.obdavex.presenters.verification.address.search.country.CountryBehavior
import com.obdavex.presenters.verification.address.search.country.CountryBehaviorProvider
import io.reactivex.Single

class AddressSearchPresenter(
        private val args: AddressArgs,
        private val flowRouter: AddressFlowRouter,
        private val behavior: AddressEditBehavior,
        private val countriesUseCase: CountryRepository,
        private val countryKindergarden: CountryBehaviorProvider
) : BasePresenterImpl<AddressSearchContract.View>(), AddressEditPresenter {

    /**
     * Set in onAttach. showLoading and onNext read it, so they must only run after attach.
     */
    private lateinit var validatorObserver: TagObserver<CountryBehavior.Validated>
    private lateinit var countriesObserver: TagObserver<List<Country>>
    private lateinit var isCountryChangeAllowedObserver: TagObserver<Boolean>

    /**
     * Set only through applyCountryBehavior. If validation runs before any country name has
     * resolved, reading it throws.
     */
    private lateinit var countryBehavior: CountryBehavior

    /**
     * Empty until observeCountries emits. Until then, every lookup falls back to a Country built
     * from the name.
     */
    private var countries: List<Country> = emptyList()

    // private Presenter Methods

    /**
     * Returns the loaded country whose code matches [name] ignoring case,
     * or a new country with that code when none matches.
     */
    private fun findCountryByName(name: String?): Country? {
        // A null name returns null here, so no behavior is applied. For example, "de" with a
        // loaded country whose alpha2 is "DE" returns that loaded instance; with no match, it
        // returns this new Country("de").
        val country = Country(name ?: return null)
        return countries.find { it.alpha2.equals(name, ignoreCase = true) } ?: country
    }

    /**
     * defer builds the Single on each subscription, so validation reads the view with whichever
     * behavior is active at that moment.
     */
    private val validationSingle: Single<CountryBehavior.Validated>
        get() = Single.defer { countryBehavior.validate(view) }

    // AddressEditPresenter methods

    override fun showLoading() {
        // Skips binding again while isAllSubscribed reports the validator as already bound, so
        // repeated calls do not stack validations.
        if (isAllSubscribed(validatorObserver)) return

        bindObservable(validationSingle, validatorObserver)
    }

    override fun onNext() {
        // Same guarded validation as showLoading.
        if (isAllSubscribed(validatorObserver)) return

        bindObservable(validationSingle, validatorObserver)
    }

    override fun onAddressChanged(country: String?) {
        // A null country leaves the current behavior and fields unchanged.
        findCountryByName(country)?.let {
            applyCountryBehavior(countryKindergarden.behaviorFor(it))
        }
    }

    // Parental callbacks overrides

    override fun onAttach(output: AddressSearchContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        observerFactory.newBuilder<CountryBehavior.Validated>()
                .onNext { onAddressPartValidated(it) }
                .build()
                .also { validatorObserver = it }

        observerFactory.newStreamBuilder<List<Country>>(progressBehavior = ProgressBehavior.NEVER, defaultErrorBehavior = PresenterDataMode.SUPPRESS)
                .addNextAction {
                    // Each emission replaces the list and re-resolves the behavior, since a loaded
                    // entry can differ from the fallback built from the name.
                    countries = it

                    findCountryByName(view.countryName)?.let {
                        applyCountryBehavior(countryKindergarden.behaviorFor(it))
                    }
                }
                .build()
                .also { countriesObserver = it }

        observerFactory.newStreamBuilder<Boolean>(progressBehavior = ProgressBehavior.NEVER, defaultErrorBehavior = PresenterDataMode.SUPPRESS)
                .addNextAction { view.isCountryChangeAllowed = it }
                .build()
                .also { isCountryChangeAllowedObserver = it }
    }

    override fun onBind(view: AddressSearchContract.View, firstTime: Boolean) {
        super.onBind(view, firstTime)
        behavior.getTitleResId()?.let { view.setHint(it) }
        // Country change stays disabled until behavior.isCountryChangeAllowed emits to the
        // observer bound below.
        view.isCountryChangeAllowed = false

        // Prefill only on the first bind, so rebinding does not overwrite what the user has typed.
        if (firstTime) {
            view.setPostcode(args.postcode)
            view.setInputValue(CountryBehavior.InputField.POSTCODE_OR_STREET_NAME, args.streetName)
        }

        // Applied now with whatever countries are already loaded, so fields appear before the
        // country stream emits.
        findCountryByName(view.countryName)?.let {
            applyCountryBehavior(countryKindergarden.behaviorFor(it))
        }

        bindObservable(countriesUseCase.observeCountries(), countriesObserver)
        bindObservable(behavior.isCountryChangeAllowed, isCountryChangeAllowedObserver)
    }

    // Class's OWN: private callbacks registered by observers

    /**
     * Opens the address details with the validated input.
     *
     * @param data validated input data
     */
    private fun onAddressPartValidated(data: CountryBehavior.Validated) {
        // The shared view goes to the router only when the save option is checked; otherwise null
        // is passed.
        val sharedView = if (data.isSaveChecked) view.sharedView else null

        flowRouter.toSearchResults(
                data.address,
                sharedView)
    }

    // Class's OWN: individual definitions

    private fun applyCountryBehavior(countryBehavior: CountryBehavior) {
        this.countryBehavior = countryBehavior
        // Resetting the fields each time keeps the view's inputs in line with the behavior that
        // validation will use.
        view.setInputFields(countryBehavior.fields)
    }
}
