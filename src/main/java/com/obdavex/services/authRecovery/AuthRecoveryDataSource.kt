/*
 * Lists the recovery calls that a data source must provide; the forgot-password call takes a
 * signature the caller has already computed.
 */
package com.obdavex.services.authRecovery

import com.obdavex.model.memorableWord.MemorableWordHint
import com.obdavex.model.memorableWord.MemorableWordLetter
import io.reactivex.Completable
import io.reactivex.Single

interface AuthRecoveryDataSource {

    fun forgotPassword(email: String, signature: String?): Completable
    /**
     * Callers that do not use memorable-word letters can leave them out and send an empty list.
     */
    fun resetPassword(login: String, password: String, token: String, memorableWordLetters: List<MemorableWordLetter> = emptyList()): Completable
    fun getMemorableWordHint(username: String, token: String, indices: List<Int>): Single<MemorableWordHint>
}
