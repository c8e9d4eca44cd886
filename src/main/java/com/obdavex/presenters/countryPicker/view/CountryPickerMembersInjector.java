/*
 * Fills the presenter and resourceProvider fields of a RegionPickerFragment from two Providers:
 * injectMembers pulls one value from each and hands it to a static setter that writes the field
 * directly.
 */
package com.obdavex.presenters.countryPicker.view;

import com.obdavex.errors.parsing.ErrorParser;
import com.obdavex.presenters.countryPicker.RegionPickerPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CountryPickerMembersInjector implements MembersInjector<RegionPickerFragment> {
    private final Provider<RegionPickerPresenter> presenterProvider;

    /**
     * Supplies the ErrorParser that ends up in the fragment's resourceProvider field.
     */
    private final Provider<ErrorParser> resourceProviderProvider;

    public CountryPickerMembersInjector(Provider<RegionPickerPresenter> presenterProvider,
            Provider<ErrorParser> resourceProviderProvider) {
        this.presenterProvider = presenterProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public void injectMembers(RegionPickerFragment instance) {
        // The presenter is fetched and written before the ErrorParser, and each call asks both
        // Providers again, so whether fragments share a presenter depends on the Provider.
        injectDependency(instance, presenterProvider.get());
        injectResourceProvider(instance, resourceProviderProvider.get());
    }
    public static void injectDependency(RegionPickerFragment instance, RegionPickerPresenter dependency) {
        instance.presenter = dependency;
    }

    public static void injectResourceProvider(RegionPickerFragment instance, ErrorParser resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
