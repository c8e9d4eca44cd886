package com.obdavex.domain.smartLogin

import com.google.android.gms.auth.api.credentials.Credential
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Every operation reports its outcome through the returned stream.
 */
interface SmartLoginService {

    /** Requests a credential from the user, notice the user may need to be shown a dialog. */
    fun request(): Single<Credential>

    /** Saves the email and password as a credential. The user may need to be shown a dialog before saving completes. */
    fun save(email: String, password: String): Completable

    /** Deletes the saved credential identified by its <tt>email</tt>. */
    fun delete(email: String): Completable

    /**
     * Empty companion lets callers declare extensions on SmartLoginService itself.
     */
    companion object

}
