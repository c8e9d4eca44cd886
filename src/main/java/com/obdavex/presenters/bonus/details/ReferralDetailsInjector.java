/*
 * Declares the Android injector that fills a ReferralDetailsFragment, plus the nested factory type
 * that creates it.
 */
package com.obdavex.presenters.bonus.details;

import com.obdavex.presenters.bonus.details.view.ReferralDetailsFragment;

import dagger.android.AndroidInjector;

public  interface ReferralDetailsInjector extends AndroidInjector<ReferralDetailsFragment> {
  public  interface Builder extends AndroidInjector.Factory<ReferralDetailsFragment> { 
     }
  }
