/*
 * Declares an injector for CurrencyObservationFragment, along with a nested Builder that acts as
 * the factory for creating that injector.
 */
package com.obdavex.presenters.orderCard.currencyObservation;

import com.obdavex.presenters.orderCard.currencyObservation.injection.CurrencyObservationFragment;

import dagger.android.AndroidInjector;

public interface CurrencyObservationComponent extends AndroidInjector<CurrencyObservationFragment> {

    interface Builder extends AndroidInjector.Factory<CurrencyObservationFragment> {
    }
}
