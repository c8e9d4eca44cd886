/*
 * Declares the injector for RegionPickerFragment, with a nested factory type that creates such an
 * injector for a given fragment instance.
 */
package com.obdavex.presenters.countryPicker;

import com.obdavex.presenters.countryPicker.view.RegionPickerFragment;

import dagger.android.AndroidInjector;

public interface CountryPickerSubcomponent extends AndroidInjector<RegionPickerFragment> {
  interface CountryPickerSubcomponentBuilder extends AndroidInjector.Factory<RegionPickerFragment> {
  }
}
