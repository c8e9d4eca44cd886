/*
 * Drives the address search results screen, where typed text becomes a lookup request and a picked
 * result becomes a full address. Text fed to onQueryChanged goes through searchTextSubject and a
 * switchMap into searchAddress, and the results reach onSearchResultAccepted through
 * searchObserver. onLookupSelected fetches the structured address through addressObserver, fills
 * in a missing country from args and routes to the address form. Both observers are lateinit and
 * are built in onAttach, so onAttach must run before onBind, onQueryChanged or onLookupSelected.
 */
package com.obdavex.presenters.verification.address.edit

import com.obdavex.address.lookup.AddressDetailsProvider
import com.obdavex.address.lookup.AddressSearchService
import com.obdavex.analytics.tracking.AddressPickerTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.address.AddressLookup
import com.obdavex.model.profile.Address
import com.obdavex.presenters.verification.address.AddressEditFlowContract
import com.obdavex.presenters.verification.address.AddressLookupPresenter
import com.obdavex.presenters.verification.address.AddressSearchResultsContract

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class AddressSearchResultsPresenter(private val args: AddressSearchResultsArgs,
                                    private val searchUseCase: AddressSearchService,
                                    private val structuredUseCase: AddressDetailsProvider,
                                    private val flowRouter: AddressEditFlowContract.Router,
                                    private val behavior: AddressEditBehavior,
                                    private val tracker: AddressPickerTracker) :
        BasePresenterImpl<AddressSearchResultsContract.View>(AddressSearchResultsScreenTracker(tracker)), AddressLookupPresenter {

    /**
     * Holds the one subscription to the search stream; cancelling it makes the next query
     * subscribe again.
     */
    private lateinit var searchObserver: TagObserver<List<AddressLookup>>
    /**
     * A PublishSubject does not replay, so a query only reaches a search once the stream is
     * already bound.
     */
    private val searchTextSubject: Subject<String> = PublishSubject.create()
    private lateinit var addressObserver: TagObserver<Address>

    private fun onSearchResultAccepted(results: List<AddressLookup>) {
        view.setResults(results)
        // "No results" is shown only when searching is disabled or a query was actually typed
        when {
            results.isEmpty() && (!args.withSearch || view.getSearchText().isNotBlank()) -> view.showNoResults()
            else -> view.hideNoResults()
        }
    }

    private fun clearSearch() {
        // Cancelling the observer ends the current stream, so the next non-blank query rebinds it
        // in onQueryChanged.
        cancelObserver(searchObserver)
        view.hideNoResults()
        view.setResults(emptyList())
    }

    override fun onQueryChanged(searchString: String) {
        // A blank query clears the list only when args.address is empty; with a known address, a
        // blank query still searches on the address line alone.
        if (searchString.isBlank() && args.address.isEmpty()) {
            view.hideNoResults()
            clearSearch()
            return
        }
        // The stream is bound once and later queries are only pushed into it; switchMap drops an
        // earlier search still in flight, so typing "12" then "12 Hi" shows only the second
        // result. If toSingleLine gives "High St", typing "12" searches "12 High St", and a blank
        // query searches "High St" after the trim.
        if (!isAllSubscribed(searchObserver)) {
            bindObservable(searchTextSubject
                    .switchMap {
                        // The typed text is joined onto the known address line with a space, and
                        // the search is limited to that address's country.
                        searchUseCase.searchAddress("$it ${args.address.toSingleLine()}".trim(), args.address.country).toObservable()
                    }, searchObserver)
        }
        // This is pushed after binding so the first query is not lost.
        searchTextSubject.onNext(searchString)
    }

    override fun onSearchCleared() {
        tracker.openAddressPickerManualEntry()
        // Manual entry starts from the original address passed in args.
        flowRouter.showAddressInput(args.address)
    }

    private fun onStructuredAddressObtained(address: Address) {
        var result = address
        // A looked-up address with a blank country takes the country the search was limited to.
        if (result.country.isBlank()) {
            result = result.copy(country = args.address.country)
        }
        flowRouter.showAddressForm(result)
    }

    override fun onAttach(output: AddressSearchResultsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        searchObserver = with(observerFactory.newBuilder<List<AddressLookup>>()) {
            onSuccess(::onSearchResultAccepted)
            // A failed search shows the no-results state instead of leaving old results
            // unexplained.
            onError {
                view.showNoResults()
                true
            }
            build()
        }
        // No error handler is set here, unlike searchObserver.
        addressObserver = with(observerFactory.newBuilder<Address>()) {
            onSuccess(::onStructuredAddressObtained)
            build()
        }
    }

    override fun onBind(view: AddressSearchResultsContract.View, reattach: Boolean) {
        super.onBind(view, reattach)
        // A hint is set only when the behavior supplies a resource id.
        behavior.getHintResId()?.let {
            view.setHint(it)
        }
        // On reattach the list is rebuilt from an empty query, which either clears it or searches
        // on the known address alone.
        if (reattach) {
            onQueryChanged("")
        }
        view.setSearchVisible(args.withSearch)
    }

    override fun onLookupSelected(item: AddressLookup) {
        // Each selection starts its own details request.
        bindObservable(structuredUseCase.getAddressDetails(item), addressObserver)
    }
}
