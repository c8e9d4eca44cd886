/*
 * Dagger module that exposes AddressEditRouter as AddressEditFlowContract.Router and
 * CheckoutAddressPresenter as AddressEditBehavior, so both concrete instances must be obtainable
 * from the graph.
 */
package com.obdavex.presenters.addressedit

import com.obdavex.presenters.verification.address.AddressEditFlowContract
import com.obdavex.presenters.verification.address.edit.AddressEditBehavior
import dagger.Module
import dagger.Provides

@Module
class AddressEditModule {

    @Provides
    fun provideAddressEditRouter(router: AddressEditRouter): AddressEditFlowContract.Router = router

    @Provides
    fun provideAddressVerificationPresenter(behavior: CheckoutAddressPresenter): AddressEditBehavior = behavior

}
