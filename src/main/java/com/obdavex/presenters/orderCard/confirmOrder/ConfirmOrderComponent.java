/*
 * Declares an injector for ConfirmOrderFragment and a nested Builder that serves as the factory
 * creating that injector.
 */
package com.obdavex.presenters.orderCard.confirmOrder;

import com.obdavex.presenters.orderCard.confirmOrder.view.ConfirmOrderFragment;

import dagger.android.AndroidInjector;

public interface ConfirmOrderComponent extends AndroidInjector<ConfirmOrderFragment> {

    interface Builder extends AndroidInjector.Factory<ConfirmOrderFragment> {
    }
}
