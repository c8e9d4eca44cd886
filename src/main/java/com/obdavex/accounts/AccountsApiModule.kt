/*
 * Supplies the accounts API through Retrofit and the accounts mapper through MapStruct. It binds
 * the network data source and the freshener factory to their interfaces by returning them
 * unchanged.
 */
package com.obdavex.accounts

import com.obdavex.services.accounts.api.AccountsApi
import com.obdavex.services.accounts.api.model.AccountsMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

class AccountsApiModule {
    fun createAccountsApi(retrofit: Retrofit): AccountsApi {
        return retrofit.create(AccountsApi::class.java)
    }

    fun createAccountsMapper(): AccountsMapper {
        return Mappers.getMapper(AccountsMapper::class.java)
    }

    fun createAccountsDataSource(dataSource: NetworkAccountsDataSource): AccountRepository {
        return dataSource
    }

    fun createAccountsFreshener(accountsFreshenerFactory: FreshenerProviderImpl): FreshenerProvider {
        return accountsFreshenerFactory
    }
}
