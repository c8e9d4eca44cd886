/*
 * Defines the recovery operations for callers, and unlike the data source, it takes no device
 * signature.
 */
package com.obdavex.services.authRecovery

import com.obdavex.core.components.crypt.CryptionException
import com.obdavex.model.memorableWord.MemorableWordHint
import com.obdavex.model.memorableWord.MemorableWordLetter
import io.reactivex.Completable
import io.reactivex.Single

interface AuthRecoveryService {

    /**
     * Can throw when the device signature is computed, before any Completable is returned.
     */
    @Throws(CryptionException::class)
    fun forgotPassword(email: String): Completable

    fun resetPassword(login: String, password: String, token: String, memorableWordLetters: List<MemorableWordLetter> = emptyList()): Completable

    fun getMemorableWordHint(username: String, token: String, indices: List<Int>): Single<MemorableWordHint>
}
