/*
 * Declares a Dagger Android injector that injects an AccountsFragment, with a nested Factory that
 * creates one for a given fragment instance.
 */
package com.obdavex.presenters.home;

import com.obdavex.presenters.accounts.list.viewinjection.AccountsFragment;

import dagger.android.AndroidInjector;

public interface AccountsListSubcomponent extends AndroidInjector<AccountsFragment> {

  interface Factory extends AndroidInjector.Factory<AccountsFragment> {}
}
