package com.obdavex.domain.accounts.crypto

import app.common.util.optional.Optional
import com.obdavex.model.accounts.CryptoAccount
import io.reactivex.Observable

interface CryptoAccountsUseCase {
    /**
     * Stream of the crypto account as the repository returns it, still wrapped in Optional.
     */
    fun cryptoAccountStream(): Observable<Optional<CryptoAccount>>
}
