/*
 * Declares the Dagger Android injector for FrozenTokensInfoFragment and the factory type that
 * creates an injector for a given fragment instance.
 */
package com.obdavex.presenters.frozenTokens;

import com.obdavex.presenters.frozenTokens.view.FrozenTokensInfoFragment;

import dagger.android.AndroidInjector;

public interface FrozenTokensInjector extends AndroidInjector<FrozenTokensInfoFragment> {

  interface FrozenTokensInjectorBuilder extends AndroidInjector.Factory<FrozenTokensInfoFragment> {
  }
}
