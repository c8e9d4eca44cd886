/*
 * Declares the injector for AllAccountsScreen, with a nested Builder serving as the
 * AndroidInjector.Factory that creates such injectors.
 */
package com.obdavex.presenters.accounts.allList;

import com.obdavex.presenters.accounts.allList.view.AllAccountsScreen;

import dagger.android.AndroidInjector;

public interface AllAccountsSubcomponent extends AndroidInjector<AllAccountsScreen> {

  interface Builder extends AndroidInjector.Factory<AllAccountsScreen> {
  }
}
