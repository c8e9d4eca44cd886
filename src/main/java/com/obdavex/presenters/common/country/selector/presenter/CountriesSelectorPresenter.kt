/*
 * Loads the country list from the repository, pushes it to the view and chooses which countries
 * start out ticked. onAttach builds the observer before onBind subscribes it to the repository
 * stream, so onAttach must run first or the lateinit observer is still unset. The countries field
 * doubles as a first-load marker and is kept across state saves by the matching saver.
 */
package com.obdavex.presenters.common.country.selector.presenter

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.onboarding.CountryRepository
import com.obdavex.model.region.Country
import com.obdavex.presenters.common.country.selector.CountriesSelectorContract
import com.obdavex.presenters.common.country.selector.CountriesSelectorPresenterContract
import com.obdavex.presenters.common.country.selector.CountriesSelectorRouter

class CountriesSelectorPresenter(
    private val countriesUseCase: CountryRepository,
    private val args: CountriesSelectorArgs,
    private val router: CountriesSelectorRouter
) : BasePresenterImpl<CountriesSelectorContract.View>(), CountriesSelectorPresenterContract {

    private lateinit var countriesObserver: TagObserver<List<Country>>

    @State
    var countries: ArrayList<Country>? = null

    override fun onAttach(
        output: CountriesSelectorContract.View, observerFactory: ObserverFactory) {

        super.onAttach(output, observerFactory)
        countriesObserver = observerFactory
            .newBuilder<List<Country>>(progressBehavior = ProgressBehavior.WHILE_EMPTY)
            .addNextAction(::countriesObtained)
            .create()
    }

    override fun onBind(view: CountriesSelectorContract.View, firstBinding: Boolean) {
        super.onBind(view, firstBinding)

        val countriesBuilder = countriesUseCase.countriesStream()
        bindObservable(countriesBuilder, countriesObserver)
    }

    private fun countriesObtained(countries: List<Country>) {
        val firstLoad = this.countries == null
        this.countries = ArrayList(countries)
        view.setCountries(countries)
        // On the first load the countries passed in through args are ticked. On later emissions,
        // such as after a restore, the view's current selection is applied again so the user's
        // changes are kept.
        view.showCountries(if (firstLoad) args.selectedCountries else view.selectedCountries)
    }

    /**
     * Hands the countries ticked in the view to the router.
     */
    override fun onDoneClicked() = router.returnSelectedCountries(view.selectedCountries)
}
