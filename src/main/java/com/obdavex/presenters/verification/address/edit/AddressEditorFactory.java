/*
 * Builds an AddressSearchPresenter from five injected dependencies. Each get() draws one value
 * from every provider and constructs a fresh presenter, so two presenters share a dependency only
 * when a provider itself returns a shared instance. The field names do not match the types they
 * carry, so only the constructor call shows which value goes where.
 */
package com.obdavex.presenters.verification.address.edit;

import com.obdavex.presenters.verification.address.search.country.CountryBehaviorProvider;
import com.obdavex.presenters.verification.address.router.AddressFlowRouter;
import com.obdavex.onboarding.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressEditorFactory implements Factory<AddressSearchPresenter> {
    /**
     * Supplies the AddressSearchArgs, the presenter's first constructor argument.
     */
    private final Provider<AddressSearchArgs> presenterProvider;

    /**
     * Supplies the AddressFlowRouter, passed second.
     */
    private final Provider<AddressFlowRouter> stateProvider;

    /**
     * Supplies the AddressEditBehavior, passed third.
     */
    private final Provider<AddressEditBehavior> routerProvider;

    private final Provider<CountryRepository> resourceProvider;

    /**
     * Supplies the CountryBehaviorProvider, passed last after the CountryRepository.
     */
    private final Provider<CountryBehaviorProvider> trackingProvider;

    public AddressEditorFactory(Provider<AddressSearchArgs> presenterProvider, Provider<AddressFlowRouter> stateProvider, Provider<AddressEditBehavior> routerProvider, Provider<CountryRepository> resourceProvider, Provider<CountryBehaviorProvider> trackingProvider) {
        this.presenterProvider = presenterProvider;
        this.stateProvider = stateProvider;
        this.routerProvider = routerProvider;
        this.resourceProvider = resourceProvider;
        this.trackingProvider = trackingProvider;
    }

    public static AddressEditorFactory create(Provider<AddressSearchArgs> presenterProvider, Provider<AddressFlowRouter> stateProvider, Provider<AddressEditBehavior> routerProvider, Provider<CountryRepository> resourceProvider, Provider<CountryBehaviorProvider> trackingProvider) {
        return new AddressEditorFactory(presenterProvider, stateProvider, routerProvider, resourceProvider, trackingProvider);
    }

    @Override
    public AddressSearchPresenter get() {
        // Providers are queried left to right in this order; reordering the presenter's parameters
        // means changing the fields, the constructor, create and this call together.
        return new AddressSearchPresenter(this.presenterProvider.get(), this.stateProvider.get(), this.routerProvider.get(), this.resourceProvider.get(), this.trackingProvider.get());
    }
}
