/*
 * Declares the injector that Dagger's Android support uses to fill a BonusDetailsHeaderFragment,
 * with a nested factory type to create it.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.presenters.bonus.details.view.BonusDetailsHeaderFragment;

import dagger.android.AndroidInjector;

public  interface BonusDetailsInjector extends AndroidInjector<BonusDetailsHeaderFragment> {
  public  interface Builder extends AndroidInjector.Factory<BonusDetailsHeaderFragment> { 
     }
  }
