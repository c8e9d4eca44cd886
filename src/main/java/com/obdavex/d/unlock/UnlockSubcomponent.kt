package com.obdavex.d.unlock

import com.obdavex.core.components.crypt.DataCipher
import com.obdavex.core.components.preferences.Preferences
import com.obdavex.services.unlock.exceptions.PinAlreadySetException
import com.obdavex.services.unlock.exceptions.PinNotSetException
import com.obdavex.services.unlock.exceptions.WrongPinException
import io.reactivex.Completable

/**
 * The PIN lock. The PIN's digest (the cipher's one-way encrypt) is kept in the unlock preferences;
 * each wrong PIN uses up one of the lockout count's attempts.
 */
class UnlockSubcomponent(private val cipher: DataCipher,
                         private val preferences: Preferences) {

    val isEnabled: Boolean
        get() = preferences.getString(PIN_KEY, null) != null

    val attemptsLeft: Int
        get() = preferences.getLong(ATTEMPTS_KEY, MAX_ATTEMPTS).toInt()

    /** The wrong PINs allowed before the lockout; the PIN screens also size their digits by it. */
    val lockoutCount: Int
        get() = MAX_ATTEMPTS.toInt()

    fun setPin(pin: String): Completable = Completable.fromAction {
        if (isEnabled) throw PinAlreadySetException()
        preferences.putString(PIN_KEY, cipher.encrypt(pin))
        resetAttempts()
    }

    fun verifyPin(pin: String): Completable = Completable.fromAction {
        val stored = preferences.getString(PIN_KEY, null) ?: throw PinNotSetException()
        if (cipher.encrypt(pin) == stored) {
            resetAttempts()
        } else {
            val left = maxOf(attemptsLeft - 1, 0)
            preferences.putLong(ATTEMPTS_KEY, left.toLong())
            throw WrongPinException(left)
        }
    }

    fun disable() {
        preferences.remove(PIN_KEY)
        resetAttempts()
    }

    fun resetAttempts() {
        preferences.putLong(ATTEMPTS_KEY, MAX_ATTEMPTS)
    }

    companion object {
        private const val PIN_KEY = "pin"
        private const val ATTEMPTS_KEY = "pin-attempts"
        private const val MAX_ATTEMPTS = 5L
    }
}
