/*
 * Installs the Google Play services security provider either directly or through an RxJava
 * Completable, and records success in a process-wide flag so repeat calls return early.
 * installIfTls12Missing first checks the default SSL context and installs only when TLS 1.2 is not
 * among its protocols. installProviderSync throws a wrapped exception on failure, while
 * installProviderSafely logs the failure instead.
 */
package com.obdavex.domain.security

import android.content.Context
import android.os.SystemClock
import app.util.getLogTag
import com.obdavex.utils.AppLogger
import io.reactivex.Completable
import javax.net.ssl.SSLContext

class SecurityProviderInstaller(private val context: Context) {

    companion object {
        /**
         * Lives in the companion object, so every instance shares it; it is set only after a
         * successful install, so a failure leaves later calls free to try again.
         */
        private var installed = false
    }

    fun installProviderAsync(): Completable = Completable.fromAction(InstallAction(this))

    fun installIfTls12Missing(): Completable =
        when {
            installed -> Completable.complete()
            else -> try {
                val sslParameters = SSLContext.getDefault().defaultSSLParameters

                when {
                    "TLSv1.2" !in sslParameters.protocols -> installProviderAsync()
                    else -> Completable.complete()
                }
            } catch (e: Throwable) {
                Completable.error(e)
            }
        }

    @Throws(GsmSecurityProviderInstallException::class)
    fun installProviderSync() {
        if (installed) return

        try {
            val startTime = SystemClock.elapsedRealtime()
            com.google.android.gms.security.ProviderInstaller.installIfNeeded(context)
            installed = true
            AppLogger.debug(
                    getLogTag(this),
                    "gms security provider installed, took ${ SystemClock.elapsedRealtime() - startTime }ms"
            )

        } catch (error: Throwable) {
            throw GsmSecurityProviderInstallException(error)
        }
    }

    fun installProviderSafely() {
        if (installed) return

        try {
            installProviderSync()
        } catch (e: Throwable) {
            AppLogger.warnWithException(getLogTag(this), "failed to install gms security provider", e)
        }
    }

}
