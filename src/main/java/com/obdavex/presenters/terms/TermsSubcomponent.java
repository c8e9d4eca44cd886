/*
 * Declares an Android injector for TermsFragment, with a nested factory type that creates such
 * injectors.
 */
package com.obdavex.presenters.terms;

import com.obdavex.presenters.terms.view.TermsFragment;

import dagger.android.AndroidInjector;

public interface TermsSubcomponent extends AndroidInjector<TermsFragment> {

  interface TermsSubcomponentBuilder extends AndroidInjector.Factory<TermsFragment> {
  }
}
