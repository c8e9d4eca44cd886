/*
 * Handles signed test-only deep links: a link is acted on only if its __bd_signature parameter,
 * passed through the cipher with "SHA-256", equals a fixed string, and it then either closes both
 * sessions or stores a device id.
 */
package com.obdavex.deeplink

import android.net.Uri
import com.obdavex.session.AuthSessionState
import com.obdavex.session.SessionManager
import com.obdavex.core.components.crypt.DataCipher
import com.obdavex.core.components.preferences.DeviceStateStorage
import com.obdavex.domain.deeplink.hasAction
import com.obdavex.utils.ErrorLogger

class DeepLinkHandler(
    private val cipher: DataCipher,
    private val userSession: SessionManager,
    private val signUpSession: AuthSessionState,
    private val systemPreferences: DeviceStateStorage
) : DeepLinkFilter {

    private fun hasValidSignature(uri: Uri): Boolean {
        return uri.getQueryParameter("__bd_signature")
            .matchesSha256("1f2e3ffa5a11dbf151b01d442181a46b1697f4f0e0f048f9bf656e5580da498a")
    }

    private fun handleSetDeviceId(uri: Uri): Boolean {
        if (!uri.hasAction("__test_set-device-id")) {
            return false
        }
        // A set-device-id link without __test_device_id throws here instead of returning false.
        val deviceId = uri.getQueryParameter("__test_device_id")!!
        systemPreferences.setUniqueId(deviceId)
        return true
    }

    private fun handleLogout(uri: Uri): Boolean {
        if (!uri.hasAction("__test_logout")) {
            return false
        }
        userSession.closeSession(true)
        signUpSession.clearSession()
        return true
    }

    override fun canHandle(uri: Uri): Boolean {
        if (!hasValidSignature(uri)) {
            return false
        }
        // Logout is tried first, so a link whose action matches it never reaches the device-id
        // step; false means no action matched.
        return when {
            handleLogout(uri) -> true
            handleSetDeviceId(uri) -> true
            else -> false
        }
    }

    private fun String?.matchesSha256(sha256Hash: String): Boolean {
        // A missing parameter, or a cipher failure that is reported rather than thrown, counts as
        // no match.
        this ?: return false
        return try {
            sha256Hash == cipher.encryptWithKey(this, "SHA-256")
        } catch (e: Exception) {
            ErrorLogger.reportException(e)
            false
        }
    }
}
