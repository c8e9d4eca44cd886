/*
 * Injector contract for AccountDetailsActionFragment, whose inject method fills in one fragment
 * instance.
 */
package com.obdavex.presenters.accountDetails;

import com.obdavex.presenters.accountDetails.view.AccountDetailsActionFragment;

import dagger.android.AndroidInjector;

public interface AccountDetailsFragmentInjector extends AndroidInjector<AccountDetailsActionFragment> {

    /**
     * Being a Factory, Builder takes the fragment instance and returns an injector bound to it.
     */
    interface Builder extends AndroidInjector.Factory<AccountDetailsActionFragment> {}
}
