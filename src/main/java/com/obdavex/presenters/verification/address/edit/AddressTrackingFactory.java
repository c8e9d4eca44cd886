/*
 * Builds an AddressSearchResultsPresenter from six dependencies: the AddressSearchResultArgs, an
 * AddressSearchService, an AddressDetailsProvider, the flow router, the edit behavior and an
 * AddressPickerTracker. Every get() builds a new presenter, taking one value from each provider in
 * constructor order. Nothing else is held, so the factory can be reused for any number of
 * presenters.
 */
package com.obdavex.presenters.verification.address.edit;

import com.obdavex.analytics.tracking.AddressPickerTracker;
import com.obdavex.presenters.verification.address.AddressEditFlowContract;
import com.obdavex.presenters.verification.address.AddressEditFlowContract.Router;
import com.obdavex.address.lookup.AddressDetailsProvider;
import com.obdavex.address.lookup.AddressSearchService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressTrackingFactory implements Factory<AddressSearchResultsPresenter> {
    /**
     * Supplies the AddressSearchResultArgs, the same type AddressStateFactory produces from a
     * LifecycleComponent.
     */
    private final Provider<AddressSearchResultArgs> stateProvider;

    /**
     * Supplies the AddressSearchService passed second.
     */
    private final Provider<AddressSearchService> resourceProvider;

    /**
     * Supplies the AddressDetailsProvider passed third.
     */
    private final Provider<AddressDetailsProvider> formatterProvider;

    private final Provider<AddressEditFlowContract.Router> routerProvider;

    /**
     * Carries the AddressEditBehavior, passed fifth.
     */
    private final Provider<AddressEditBehavior> presenterProvider;

    /**
     * Supplies the AddressPickerTracker passed last.
     */
    private final Provider<AddressPickerTracker> trackerProvider;

    public AddressTrackingFactory(Provider<AddressSearchResultArgs> stateProvider, Provider<AddressSearchService> resourceProvider, Provider<AddressDetailsProvider> formatterProvider, Provider<AddressEditFlowContract.Router> routerProvider, Provider<AddressEditBehavior> presenterProvider, Provider<AddressPickerTracker> trackerProvider) {
        this.stateProvider = stateProvider;
        this.resourceProvider = resourceProvider;
        this.formatterProvider = formatterProvider;
        this.routerProvider = routerProvider;
        this.presenterProvider = presenterProvider;
        this.trackerProvider = trackerProvider;
    }

    public static AddressTrackingFactory create(Provider<AddressSearchResultArgs> stateProvider, Provider<AddressSearchService> resourceProvider, Provider<AddressDetailsProvider> formatterProvider, Provider<AddressEditFlowContract.Router> routerProvider, Provider<AddressEditBehavior> presenterProvider, Provider<AddressPickerTracker> trackerProvider) {
        return new AddressTrackingFactory(stateProvider, resourceProvider, formatterProvider, routerProvider, presenterProvider, trackerProvider);
    }

    @Override
    public AddressSearchResultsPresenter get() {
        // Providers are queried left to right, so the args are fetched first and the tracker last;
        // keep this order in step with the constructor.
        return new AddressSearchResultsPresenter(this.stateProvider.get(), this.resourceProvider.get(), this.formatterProvider.get(), this.routerProvider.get(), this.presenterProvider.get(), this.trackerProvider.get());
    }
}
