/*
 * Builds an AddressEditPresenterImpl from nine dependencies: the edit arguments, an AddressMerger,
 * a StateLookup, an AddressValidator, the flow router, the edit behavior, a CountryRepository, and
 * the Android Resources and Context. Each get() draws one value from every provider in the order
 * the constructor takes them and returns a new presenter. The factory keeps no state besides its
 * providers, and the static create and the public constructor wire it the same way.
 */
package com.obdavex.presenters.verification.address.edit;

import android.content.Context;
import android.content.res.Resources;

import com.obdavex.presenters.profile.presenter.AddressValidator;
import com.obdavex.presenters.verification.address.AddressEditFlowContract.Router;
import com.obdavex.address.lookup.AddressMerger;
import com.obdavex.address.lookup.StateLookup;
import com.obdavex.onboarding.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressFormFactory implements Factory<AddressEditPresenterImpl> {
    /**
     * Supplies the AddressEditArgs passed first to the presenter.
     */
    private final Provider<AddressEditArgs> interactorProvider;

    /**
     * Supplies the AddressMerger passed second.
     */
    private final Provider<AddressMerger> formProvider;

    private final Provider<StateLookup> stateLookupProvider;

    private final Provider<AddressValidator> addressValidatorProvider;

    /**
     * Supplies the router from AddressEditFlowContract, passed fifth.
     */
    private final Provider<AddressEditFlowContract.Router> routerProvider;

    /**
     * Supplies the AddressEditBehavior, passed sixth.
     */
    private final Provider<AddressEditBehavior> behaviorProvider;

    private final Provider<CountryRepository> countryRepositoryProvider;

    /**
     * Resources and Context are fetched from their providers at each get(), so a presenter
     * receives what the bindings supply when it is built, not when the factory was created.
     */
    private final Provider<Resources> resourcesProvider;

    private final Provider<Context> contextProvider;

    public AddressFormFactory(Provider<AddressEditArgs> interactorProvider, Provider<AddressMerger> formProvider, Provider<StateLookup> stateLookupProvider, Provider<AddressValidator> addressValidatorProvider, Provider<AddressEditFlowContract.Router> routerProvider, Provider<AddressEditBehavior> behaviorProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {
        this.interactorProvider = interactorProvider;
        this.formProvider = formProvider;
        this.stateLookupProvider = stateLookupProvider;
        this.addressValidatorProvider = addressValidatorProvider;
        this.routerProvider = routerProvider;
        this.behaviorProvider = behaviorProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
    }

    public static AddressFormFactory create(Provider<AddressEditArgs> interactorProvider, Provider<AddressMerger> formProvider, Provider<StateLookup> stateLookupProvider, Provider<AddressValidator> addressValidatorProvider, Provider<AddressEditFlowContract.Router> routerProvider, Provider<AddressEditBehavior> behaviorProvider, Provider<CountryRepository> countryRepositoryProvider, Provider<Resources> resourcesProvider, Provider<Context> contextProvider) {
        return new AddressFormFactory(interactorProvider, formProvider, stateLookupProvider, addressValidatorProvider, routerProvider, behaviorProvider, countryRepositoryProvider, resourcesProvider, contextProvider);
    }

    @Override
    public AddressEditPresenterImpl get() {
        // There are nine positional arguments: adding, removing or reordering a parameter of
        // AddressEditPresenterImpl means updating the fields, the constructor, create and this
        // call together.
        return new AddressEditPresenterImpl(this.interactorProvider.get(), this.formProvider.get(), this.stateLookupProvider.get(), this.addressValidatorProvider.get(), this.routerProvider.get(), this.behaviorProvider.get(), this.countryRepositoryProvider.get(), this.resourcesProvider.get(), this.contextProvider.get());
    }
}
