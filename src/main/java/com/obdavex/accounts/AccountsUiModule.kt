/*
 * Supplies the AccountUi pieces: a Retrofit-made AccountsUiApi, the repository interface bound to
 * AccountUiRepositoryImpl, and a MapStruct AccountUiMapper.
 */
package com.obdavex.accounts

import com.obdavex.services.accounts.api.AccountsUiApi
import com.obdavex.services.accounts.api.model.AccountUiMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

/**
 * Module that provides dependencies for [AccountUiRepository]
 */
class AccountsUiModule {

    fun provideAccountsUiApi(retrofit: Retrofit): AccountsUiApi {
        return retrofit.create(AccountsUiApi::class.java)
    }

    fun provideAccountUiRepository(impl: AccountUiRepositoryImpl): AccountUiRepository {
        return impl
    }

    fun provideAccountUiMapper(): AccountUiMapper {
        // getMapper loads the implementation MapStruct generated for this interface and fails at
        // runtime if none exists.
        return Mappers.getMapper(AccountUiMapper::class.java)
    }
}
