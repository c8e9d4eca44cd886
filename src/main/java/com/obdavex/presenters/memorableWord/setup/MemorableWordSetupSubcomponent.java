/*
 * Declares the Dagger Android injector for MemorableWordSetupFragment, with a nested Builder that
 * serves as its AndroidInjector factory.
 */
package com.obdavex.presenters.memorableWord.setup;

import dagger.android.AndroidInjector;

public interface MemorableWordSetupSubcomponent extends AndroidInjector<MemorableWordSetupFragment> {
  interface Builder extends AndroidInjector.Factory<MemorableWordSetupFragment> {
  }
}
