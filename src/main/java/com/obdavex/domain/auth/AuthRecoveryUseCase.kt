package com.obdavex.domain.auth

import com.obdavex.core.components.crypt.CryptionException
import com.obdavex.model.memorableWord.MemorableWordLetter
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Recovery flow: sending the reset email, setting a new password, and fetching the memorable word
 * hint.
 */
interface AuthRecoveryUseCase {

    @Throws(CryptionException::class)
    fun sendRecoveryEmail(email: String): Completable

    /**
     * Sets new user password.
     *
     * @param email user email.
     * @param password new password.
     * @param token reset-password token.
     * @param letters user memorable word letters.
     */
    fun resetPassword(email: String,
                      password: String,
                      token: String,
                      letters: List<MemorableWordLetter> = emptyList()): Completable

    /**
     * Gets memorable word hint.
     *
     * @param username user name.
     * @param token reset-password token.
     * @param indices needed letters indices.
     */
    fun getMemorableWordHint(username: String, token: String, indices: List<Int>) : Single<String>
}
