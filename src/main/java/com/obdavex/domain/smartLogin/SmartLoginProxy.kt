/*
 * Sends each credential call either to the real implementation or to the failing stub, and checks
 * Play Services availability again before every call. The chosen delegate is kept between calls.
 * As a result, one implementation instance is reused while services stay available, and
 * implProvider is asked again only after a switch back from the stub.
 */
package com.obdavex.domain.smartLogin

import android.content.Context
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import app.util.getLogTag
import com.obdavex.utils.AppLogger
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Provider

class SmartLoginProxy(private val context: Context,
                      private val stub: SmartLoginStub,
                      private val implProvider: Provider<SmartLoginImpl>)
    : SmartLoginService {

    private var delegate: SmartLoginService = stub

    private val isPlayServicesAvailable: Boolean
        get() = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        } catch (e: Throwable) {
            AppLogger.warnWithException(getLogTag(), "failed to check for google play services", e)
            false
        }

    private fun resolveDelegate(): SmartLoginService {
        delegate = when {
            // Example: on the first call with services present, implProvider.get() replaces the
            // initial stub, and later calls keep that instance.
            isPlayServicesAvailable -> if (delegate is SmartLoginImpl) delegate else implProvider.get()
            else -> if (delegate is SmartLoginStub) delegate else stub
        }
        return delegate
    }

    override fun request(): Single<Credential> = resolveDelegate().request()

    override fun save(email: String, password: String): Completable = resolveDelegate().save(email, password)

    override fun delete(email: String): Completable = resolveDelegate().delete(email)

}
