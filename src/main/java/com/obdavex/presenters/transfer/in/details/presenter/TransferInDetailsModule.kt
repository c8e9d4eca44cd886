/*
 * Dagger supplies a BankDetailsFactory to the provider method, which returns that same object as
 * the TransferInDetailsFactory.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import dagger.Module
import dagger.Provides
import dagger.Reusable

/**
 * Binds BankDetailsFactory as the TransferInDetailsFactory implementation.
 */
@Reusable
@Module
class TransferInDetailsModule {

    @Reusable
    @Provides
    fun provideDetails(presenterDetails: BankDetailsFactory): TransferInDetailsFactory {
        return presenterDetails
    }
}
