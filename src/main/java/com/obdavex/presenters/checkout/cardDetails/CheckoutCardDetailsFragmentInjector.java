/*
 * Declares the injector for CheckoutCardDetailsFragment, with a nested factory type that creates
 * such an injector for a given fragment instance.
 */
package com.obdavex.presenters.checkout.cardDetails;

import com.obdavex.presenters.checkout.cardDetails.view.CheckoutCardDetailsFragment;

import dagger.android.AndroidInjector;

public interface CheckoutCardDetailsFragmentInjector extends AndroidInjector<CheckoutCardDetailsFragment> {

    interface CheckoutCardDetailsFragmentInjectorBuilder extends AndroidInjector.Factory<CheckoutCardDetailsFragment> {

    }
}
