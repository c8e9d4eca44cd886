/*
 * Dagger Android injector for CheckoutAmountEnterActivity, whose nested Builder is the
 * AndroidInjector factory for that activity.
 */
package com.obdavex.di2;

import com.obdavex.presenters.checkout.amount.view.CheckoutAmountEnterActivity;

import dagger.android.AndroidInjector;

public interface CheckoutAmountEnterActivitySubcomponent extends AndroidInjector<CheckoutAmountEnterActivity> {

    interface Builder extends AndroidInjector.Factory<CheckoutAmountEnterActivity> {
    }
}
