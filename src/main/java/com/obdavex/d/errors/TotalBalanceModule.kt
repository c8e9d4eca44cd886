/*
 * Wires the total-balance stack for Dagger: the mapper, the Retrofit API, the remote data source
 * and the per-currency DAO cache feed the service.
 */
package com.obdavex.d.errors

import com.obdavex.di4.AppSessionManager
import com.obdavex.services.totalBalance.api.TotalBalanceApi
import com.obdavex.services.totalBalance.api.model.TotalBalanceMapper
import dagger.Module
import dagger.Provides
import dagger.Reusable
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

@Module
class TotalBalanceModule {

    @Provides
    @Reusable
    fun provideTotalBalanceService(
        service: TotalBalanceServiceImpl, userScopeServiceManager: AppSessionManager
    ): TotalBalanceService {
        // Gives the service to the session manager as a resettable, so reset can be called on its
        // cached fresheners.
        userScopeServiceManager.addResettable(service)
        return service
    }

    @Provides
    @Reusable
    fun provideTotalBalanceMapper(): TotalBalanceMapper {
        // MapStruct builds the mapper from its annotated interface.
        return Mappers.getMapper(TotalBalanceMapper::class.java)
    }

    /**
     * This binding has no scope, so every injection calls retrofit.create again.
     */
    @Provides
    fun provideTotalBalanceApi(retrofit: Retrofit): TotalBalanceApi = retrofit.create(TotalBalanceApi::class.java)

    @Provides
    @Reusable
    fun provideDaoProvider(impl: TotalBalanceDaoCache): TotalBalanceDaoProvider = impl

    @Provides
    @Reusable
    fun provideTotalBalanceDataSource(impl: TotalBalanceRemoteDataSource): TotalBalanceDataSource = impl
}
