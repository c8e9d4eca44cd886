package com.obdavex.presenters.transfer.`in`.details.presenter

import dagger.Module
import dagger.Provides
import dagger.Reusable

/**
 * Binds BankDetailsFactory as the TransferInDetailsPresenter2 implementation.
 */
@Reusable
@Module
class TransferInDetailsModule {

    @Reusable
    @Provides
    fun provideDetails(presenterDetails: BankDetailsFactory): TransferInDetailsPresenter2 {
        return presenterDetails
    }
}
