/*
 * Declares the injector for CheckoutLinkCardFlowActivity and its Builder, an
 * AndroidInjector.Factory that creates such injectors.
 */
package com.obdavex.di2;

import com.obdavex.presenters.checkout.add.view.CheckoutLinkCardFlowActivity;

import dagger.android.AndroidInjector;

public interface CheckoutLinkCardFlowSubcomponent
    extends AndroidInjector<CheckoutLinkCardFlowActivity> {
  interface Builder extends AndroidInjector.Factory<CheckoutLinkCardFlowActivity> {}
}
