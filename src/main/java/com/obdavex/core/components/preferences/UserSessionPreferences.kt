/*
 * Contract for storing a session id, user credentials and PIN and biometric flags, with getters
 * for each plus a PIN hash.
 */
package com.obdavex.core.components.preferences

interface UserSessionPreferences {
    fun setSessionId(value: String)
    fun saveCredentials(login: String, name: String, email: String, phone: String)
    fun setPinEnabled(value: Boolean)
    fun setBiometricEnabled(value: Boolean)

    fun getUserLogin(): String?
    fun getUserEmail(): String?
    fun getUserPhone(): String?
    fun isBiometricEnabled(): Boolean
    fun getUserName(): String?
    fun isPinEnabled(): Boolean
    fun getPinHash(): String?
}
