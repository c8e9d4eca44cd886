/*
 * Declares the Dagger Android injector for EmailConfirmationFragment, with a nested factory
 * interface that creates an injector for each fragment instance.
 */
package com.obdavex.presenters.cryptoTransfer;

import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationFragment;

import dagger.android.AndroidInjector;

public interface EmailConfirmationFragmentSubcomponent extends AndroidInjector<EmailConfirmationFragment> {

    interface Builder extends AndroidInjector.Factory<EmailConfirmationFragment> {
    }
}
