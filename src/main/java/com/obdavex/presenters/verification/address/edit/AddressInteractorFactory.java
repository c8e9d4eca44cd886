/*
 * Constructs a new AddressEditFlowInitPresenterImpl on every get() from its init arguments, an
 * AddressFlowRouter and FeatureFlags, each drawn from a provider at that moment.
 */
package com.obdavex.presenters.verification.address.edit;

import com.obdavex.presenters.verification.address.router.AddressFlowRouter;
import com.obdavex.features.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressInteractorFactory implements Factory<AddressEditFlowInitPresenterImpl> {
    /**
     * Carries the AddressEditFlowInitArgs handed first to the presenter.
     */
    private final Provider<AddressEditFlowInitArgs> validatorProvider;

    private final Provider<AddressFlowRouter> routingProvider;

    /**
     * Supplies the FeatureFlags passed last.
     */
    private final Provider<FeatureFlags> factoryProvider;

    public AddressInteractorFactory(Provider<AddressEditFlowInitArgs> validatorProvider, Provider<AddressFlowRouter> routingProvider, Provider<FeatureFlags> factoryProvider) {
        this.validatorProvider = validatorProvider;
        this.routingProvider = routingProvider;
        this.factoryProvider = factoryProvider;
    }

    public static AddressInteractorFactory create(Provider<AddressEditFlowInitArgs> validatorProvider, Provider<AddressFlowRouter> routingProvider, Provider<FeatureFlags> factoryProvider) {
        return new AddressInteractorFactory(validatorProvider, routingProvider, factoryProvider);
    }

    @Override
    public AddressEditFlowInitPresenterImpl get() {
        // FeatureFlags is read when each presenter is built, not when the factory is created.
        return new AddressEditFlowInitPresenterImpl(this.validatorProvider.get(), this.routingProvider.get(), this.factoryProvider.get());
    }
}
