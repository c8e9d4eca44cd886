/*
 * Dagger bindings for checkout. The service, data source and freshener-provider interfaces are
 * bound to their concrete classes, and the mapper and API come from MapStruct and Retrofit.
 * provideCheckoutService registers the service with AppSessionManager as a Resettable before
 * returning it, so the session manager can trigger its reset, which cancels card sync.
 */
package com.obdavex.services.checkout

import com.obdavex.di4.AppSessionManager
import com.obdavex.services.checkout.api.CheckoutApi
import com.obdavex.services.checkout.api.model.CheckoutMapper
import dagger.Module
import dagger.Provides
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

@Module
class CheckoutModule {
    @Provides
    fun provideCheckoutService(checkoutService: CheckoutCardsServiceImpl,
                               userScopeServiceManager: AppSessionManager): CheckoutCardsService {
        userScopeServiceManager.addResettable(checkoutService)
        return checkoutService
    }

    @Provides
    fun provideCheckoutMapper(): CheckoutMapper = Mappers.getMapper(CheckoutMapper::class.java)

    @Provides
    fun provideCheckoutApi(retrofit: Retrofit) = retrofit.create(CheckoutApi::class.java)

    @Provides
    fun provideCheckoutDataSource(checkoutDataSource: CheckoutRemoteDataSource): CheckoutService = checkoutDataSource

    @Provides
    fun provideFreshenerProvider(factory: CheckoutFreshenerProvider): CardsFreshenerProvider = factory
}
