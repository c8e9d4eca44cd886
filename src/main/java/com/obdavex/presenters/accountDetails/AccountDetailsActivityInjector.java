/*
 * Injector contract for AccountDetailsHeaderFragment, whose inject method fills in one fragment
 * instance.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.presenters.accountDetails.view.AccountDetailsHeaderFragment;

import dagger.android.AndroidInjector;

public interface AccountDetailsActivityInjector extends AndroidInjector<AccountDetailsHeaderFragment> {

    /**
     * Being a Factory, Builder is called with the fragment itself and returns the injector for it.
     */
    interface Builder extends AndroidInjector.Factory<AccountDetailsHeaderFragment> {}
}
