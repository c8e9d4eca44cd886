/*
 * Declares the injector for BillingAddressFragment, together with a nested factory type that
 * creates such an injector for a given fragment instance.
 */
package com.obdavex.presenters.checkout.cardDetails;

import com.obdavex.presenters.addressedit.BillingAddressFragment;

import dagger.android.AndroidInjector;

/**
 * This component inject dependencies to BillingAddressFragment
 */
public interface CardDetailsInjector extends AndroidInjector<BillingAddressFragment> {

    interface CardDetailsInjectorBuilder extends AndroidInjector.Factory<BillingAddressFragment> {

    }
}
