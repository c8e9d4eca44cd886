/*
 * Declares the injector for ManageAccountsFragment together with the factory type that creates it,
 * both built on Dagger's Android support.
 */
package com.obdavex.presenters.accounts.manage;

import com.obdavex.presenters.accounts.manage.view.ManageAccountsFragment;

import dagger.android.AndroidInjector;

public interface ManageAccountsSubcomponent extends AndroidInjector<ManageAccountsFragment> {
  public interface ManageAccountsSubcomponentBuilder extends AndroidInjector.Factory<ManageAccountsFragment> {
  }
}
