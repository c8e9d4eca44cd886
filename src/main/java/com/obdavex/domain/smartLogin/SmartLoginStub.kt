/*
 * Stands in when Play Services are unavailable. Every call fails at once with a
 * SmartLoginException that wraps a not-available error, and no client is involved.
 */
package com.obdavex.domain.smartLogin

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import io.reactivex.Completable
import io.reactivex.Single

class SmartLoginStub : SmartLoginService {

    /**
     * This is a getter, so each call builds a fresh exception instead of sharing one.
     */
    private val unavailableError: SmartLoginException
        get() = SmartLoginException(GooglePlayServicesNotAvailableException(2))

    override fun request(): Single<Credential> = Single.error(unavailableError)

    override fun save(email: String, password: String): Completable = Completable.error(unavailableError)

    override fun delete(email: String): Completable = Completable.error(unavailableError)

}
