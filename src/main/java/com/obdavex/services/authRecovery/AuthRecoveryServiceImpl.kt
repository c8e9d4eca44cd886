package com.obdavex.services.authRecovery

import com.obdavex.deviceinfo.DeviceHasher
import com.obdavex.core.components.crypt.CryptionException
import com.obdavex.model.memorableWord.MemorableWordHint
import com.obdavex.model.memorableWord.MemorableWordLetter
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Adds a device signature to the forgot-password call and passes the other calls to the data
 * source unchanged.
 */
class AuthRecoveryServiceImpl(
        private val authRecoveryDataSource: AuthRecoveryDataSource,
        private val deviceSignature: DeviceHasher
) : AuthRecoveryService {

    @Throws(CryptionException::class)
    override fun forgotPassword(email: String): Completable {
        // The email is hashed right away when this is called, so a CryptionException is thrown to
        // the caller and not delivered as an onError event.
        return authRecoveryDataSource.forgotPassword(email, deviceSignature.hash(email))
    }

    override fun resetPassword(login: String, password: String, token: String, memorableWordLetters: List<MemorableWordLetter>): Completable {
        // The letter list passed in is forwarded unchanged, so the interface default of an empty
        // list is what reaches the data source.
        return authRecoveryDataSource.resetPassword(login, password, token, memorableWordLetters)
    }

    override fun getMemorableWordHint(username: String, token: String, indices: List<Int>): Single<MemorableWordHint> {
        return authRecoveryDataSource.getMemorableWordHint(username, token, indices)
    }
}
