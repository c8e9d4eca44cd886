/*
 * Declares an AndroidInjector for CountriesSelectorFragment, together with a nested factory type
 * through which such an injector is created for a given fragment.
 */
package com.obdavex.presenters.common.country.selector;

import com.obdavex.presenters.common.country.selector.view.CountriesSelectorFragment;

import dagger.android.AndroidInjector;

public interface CountriesSelectorComponent extends AndroidInjector<CountriesSelectorFragment> {

  interface CountriesSelectorComponentBuilder extends AndroidInjector.Factory<CountriesSelectorFragment> {}
}
