/*
 * Supplies the bonus account API, created by Retrofit from its interface, and binds
 * BonusWithdrawal to BonusWithdrawalImpl.
 */
package com.obdavex.accounts

import com.obdavex.services.accounts.api.BonusAccountApi
import retrofit2.Retrofit

class BonusAccountModule {

    fun provideBonusAccountApi(retrofit: Retrofit): BonusAccountApi = retrofit.create(BonusAccountApi::class.java)

    fun provideBonusWithdrawal(service: BonusWithdrawalImpl): BonusWithdrawal = service

}
