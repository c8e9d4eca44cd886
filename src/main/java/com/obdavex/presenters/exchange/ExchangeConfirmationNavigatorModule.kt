/*
 * A Dagger module that supplies AccountPickerRouter wherever an ExchangeConfirmationNavigator is
 * needed, so the router must implement that interface.
 */
package com.obdavex.presenters.exchange

import com.obdavex.presenters.exchange.factory.AccountPickerRouter
import dagger.Module
import dagger.Provides

@Module
class ExchangeConfirmationNavigatorModule {

    @Provides
    fun provideConfirmationNavigator(router: AccountPickerRouter): ExchangeConfirmationNavigator {
        return router
    }
}
