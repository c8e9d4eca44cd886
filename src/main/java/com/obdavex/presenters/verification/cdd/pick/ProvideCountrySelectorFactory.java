/*
 * Exposes the PickCDDParamPresenterContract as a CountriesSelectorListener, which compiles only
 * because the contract type is a CountriesSelectorListener. Each get resolves the contract, passes
 * it to the module's provideCountriesSelector, and returns the same object after a null check.
 */
package com.obdavex.presenters.verification.cdd.pick;

import com.obdavex.presenters.common.country.selector.CountriesSelectorListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCountrySelectorFactory implements Factory<CountriesSelectorListener> {
    private final PickCDDParamModule module;

    /**
     * Resolved only inside get, so no contract is requested when this factory is created.
     */
    private final Provider<PickCDDParamPresenterContract> presenterProvider;

    public ProvideCountrySelectorFactory(PickCDDParamModule module, Provider<PickCDDParamPresenterContract> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProvideCountrySelectorFactory create(PickCDDParamModule module, Provider<PickCDDParamPresenterContract> presenterProvider) {
        return new ProvideCountrySelectorFactory(module, presenterProvider);
    }

    public static CountriesSelectorListener provideCountrySelector(PickCDDParamModule module, PickCDDParamPresenterContract contract) {
        module.provideCountriesSelector(contract);
        // Throws NullPointerException with this message if the contract is null.
        return Preconditions.checkNotNull(contract, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CountriesSelectorListener get() {
        return provideCountrySelector(module, presenterProvider.get());
    }
}
