package com.obdavex.domain.accounts.crypto

import app.common.util.optional.b_2
import com.obdavex.model.accounts.CryptoAccount
import io.reactivex.Observable

interface CryptoAccountsUseCase {
    /**
     * Stream of the crypto account as the repository returns it, still wrapped in b_2.
     */
    fun cryptoAccountStream(): Observable<b_2<CryptoAccount>>
}
