/*
 * Stores one CompleteProfile through a delegate store and applies each field change as a locked
 * read-modify-write step. Each update method takes the lock, blocks for the first value of
 * getProfile(), and, if a profile is present, passes a copy with one field replaced to
 * saveProfile. saveProfile takes the same lock again, which the reentrant lock allows. Direct
 * calls to saveProfile are therefore serialized with the updates. Storage failures reach callers
 * as DaoException.
 */
package com.obdavex.storage.profile

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.obdavex.db.common.DaoException
import com.obdavex.db.common.DelegatingDao
import com.obdavex.db.common.InnerDao
import com.obdavex.db.common.StorageException
import com.obdavex.model.currency.Currency
import com.obdavex.model.profile.Address
import com.obdavex.model.profile.AvatarInfo
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfo
import app.common.util.optional.Optional
import app.common.util.optional.ifPresent
import io.reactivex.Observable
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class SynchronizedProfileDao(
    delegateDao: InnerDao<CompleteProfile, String>
) : DelegatingDao<CompleteProfile, String>(delegateDao), ProfileDao {

    // Serializes the read-modify-write updates of the stored profile.
    private val lock = ReentrantLock()

    /**
     * When the delegate yields an empty Optional, this and every other update method does nothing
     * and reports nothing to the caller.
     */
    override fun updateAvatar(avatarInfo: AvatarInfo?) {
        lock.withLock {
            // blockingFirst waits on the calling thread while the lock is held; if the stream
            // completes with no item, RxJava throws NoSuchElementException.
            getProfile().blockingFirst().ifPresent {
                // A null avatarInfo clears the avatar.
                saveProfile(it.copy(avatarInfo = avatarInfo))
            }
        }
    }

    override fun updateLocation(countryCode: String, city: String?) {
        lock.withLock {
            getProfile().blockingFirst().ifPresent {
                // The profile keeps the country in its settings and has no place for the city.
                saveProfile(it.copy(settingsInfo = it.settingsInfo.copy(countryCode = countryCode)))
            }
        }
    }

    override fun updateAddress(address: Address) {
        lock.withLock {
            getProfile().blockingFirst().ifPresent {
                saveProfile(it.copy(personalInfo = it.personalInfo.copy(residenceAddress = address)))
            }
        }
    }

    /**
     * Every update reads through this method, so whatever the delegate's first() emits first is
     * the profile that gets modified.
     */
    override fun getProfile(): Observable<Optional<CompleteProfile>> = delegate.first()

    override fun updatePersonalInfo(personalInfo: PersonalInfo) {
        lock.withLock {
            getProfile().blockingFirst().ifPresent {
                saveProfile(it.copy(personalInfo = it.personalInfo.copy(info = personalInfo)))
            }
        }
    }

    override fun updateCurrency(code: Currency) {
        lock.withLock {
            getProfile().blockingFirst().ifPresent {
                saveProfile(it.copy(settingsInfo = it.settingsInfo.copy(referenceCurrencyCode = code)))
            }
        }
    }

    override fun updateSettingsEnabled(settingsEnabled: Boolean) {
        lock.withLock {
            getProfile().blockingFirst().ifPresent {
                saveProfile(it.copy(settingsInfo = it.settingsInfo.copy(isTwoFactorEnabled = settingsEnabled)))
            }
        }
    }

    override fun updatePhoneVerified(phoneVerified: Boolean) {
        lock.withLock {
            getProfile().blockingFirst().ifPresent {
                // PersonalInfoComplete.copy shares its info, so the info is copied too.
                val info = it.personalInfo.info.copy(isPhoneVerified = phoneVerified)
                saveProfile(it.copy(personalInfo = it.personalInfo.copy(info = info)))
            }
        }
    }

    /**
     * The number is parsed before the lock is taken, so a parse failure leaves the stored profile
     * untouched.
     */
    override fun updatePhone(code: Int, phoneNumber: String) {

        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        val parsed = try {
            // With no default region, the parser takes the country code from the leading plus. For
            // example, code 49 and "301234" become "+49301234".
            phoneNumberUtil.parse("+" + code + phoneNumber, null)
        } catch (e: Exception) {
            // Any parse error is rethrown as DaoException, not only storage errors.
            throw DaoException(e)
        }

        lock.withLock {
            getProfile().blockingFirst().ifPresent {
                val info = it.personalInfo.info.copy(phoneNumber = parsed)
                saveProfile(it.copy(personalInfo = it.personalInfo.copy(info = info)))
            }
        }
    }

    override fun saveProfile(profile: CompleteProfile) {
        // When called from inside an update, this lock is already held by the same thread and is
        // only re-entered.
        lock.withLock {
            try {
                // The single profile is passed as a one-element set to the delegate's batch save.
                delegate.saveAll(setOf(profile))
            } catch (e: StorageException) {
                throw DaoException(e)
            }
        }
    }
}
