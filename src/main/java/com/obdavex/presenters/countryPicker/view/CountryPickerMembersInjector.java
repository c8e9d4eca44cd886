package com.obdavex.presenters.countryPicker.view;

import com.obdavex.errors.parsing.ErrorParser2;
import com.obdavex.presenters.countryPicker.RegionPickerPresenter;

import dagger.MembersInjector;

/**
 * Plain field writes with no null checks. Both fields must stay visible to this package for these
 * writes to compile.
 */
public final class CountryPickerMembersInjector implements MembersInjector<RegionPickerFragment> {
    public static void injectDependency(RegionPickerFragment instance, RegionPickerPresenter dependency) {
        instance.presenter = dependency;
    }

    public static void injectResourceProvider(RegionPickerFragment instance, ErrorParser2 resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
