/*
 * Exposes a CountriesPickRouter as the PickCDDParamRouter binding, which compiles only because
 * CountriesPickRouter is a PickCDDParamRouter. Each get resolves the router, gives it to the
 * module's provideRouter, and returns the same router after a null check.
 */
package com.obdavex.presenters.verification.cdd.pick;

import com.obdavex.presenters.verification.cdd.pick.router.CountriesPickRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePickCDDParamModuleContractFactory implements Factory<PickCDDParamRouter> {
    private final PickCDDParamModule module;

    /**
     * Named dependencyProvider, but it supplies the CountriesPickRouter that becomes the returned
     * router.
     */
    private final Provider<CountriesPickRouter> dependencyProvider;

    public ProvidePickCDDParamModuleContractFactory(PickCDDParamModule module, Provider<CountriesPickRouter> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ProvidePickCDDParamModuleContractFactory create(PickCDDParamModule module, Provider<CountriesPickRouter> dependencyProvider) {
        return new ProvidePickCDDParamModuleContractFactory(module, dependencyProvider);
    }

    public static PickCDDParamRouter provideCddParamModule(PickCDDParamModule module, CountriesPickRouter router) {
        module.provideRouter(router);
        // A null router fails here with NullPointerException and this message.
        return Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PickCDDParamRouter get() {
        return provideCddParamModule(module, dependencyProvider.get());
    }
}
