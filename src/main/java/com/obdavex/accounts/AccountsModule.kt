/*
 * Dagger module that exposes one AccountsService under four interfaces and registers it for
 * session resets.
 */
package com.obdavex.accounts

import com.obdavex.di4.AppSessionManager
import dagger.Module
import dagger.Provides

@Module
class AccountsModule {

    @Provides
    fun provideAccountsManager(accountsService: AccountsService, userScopeServiceManager: AppSessionManager): AccountsManager {
        // This runs on every provision of AccountsManager, so session resets reach the same
        // service that backs all four bindings.
        userScopeServiceManager.addResettable(accountsService)
        return accountsService
    }

    @Provides
    fun provideFiatAccountRepository(accountsService: AccountsService): FiatAccountRepository = accountsService

    @Provides
    fun provideCryptoAccountRepository(accountsService: AccountsService): CryptoAccountRepository = accountsService

    @Provides
    fun provideBonusAccountStream(accountsService: AccountsService): BonusAccountStream = accountsService

}
