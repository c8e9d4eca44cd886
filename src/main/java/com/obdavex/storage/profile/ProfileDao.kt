/*
 * Declares the storage contract for the user's complete profile. Reads come back as an Observable
 * stream of Optional values. saveProfile and every update method return nothing and declare
 * DaoException for failed writes.
 */
package com.obdavex.storage.profile

import com.obdavex.db.common.Dao
import com.obdavex.db.common.DaoException
import com.obdavex.model.currency.Currency
import com.obdavex.model.profile.Address
import com.obdavex.model.profile.AvatarInfo
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfo
import app.common.util.optional.Optional
import io.reactivex.Observable

/**
 * The stored profile; each update changes one field of it.
 */
interface ProfileDao : Dao {

    /**
     * Each emission may carry no profile, so consumers must handle the empty Optional rather than
     * assume a value.
     */
    fun getProfile(): Observable<Optional<CompleteProfile>>

    @Throws(DaoException::class)
    fun saveProfile(profile: CompleteProfile)

    /**
     * A null avatarInfo is accepted here, unlike the other update arguments except city.
     */
    @Throws(DaoException::class)
    fun updateAvatar(avatarInfo: AvatarInfo?)

    @Throws(DaoException::class)
    fun updateLocation(countryCode: String, city: String?)

    @Throws(DaoException::class)
    fun updateAddress(address: Address)

    @Throws(DaoException::class)
    fun updatePersonalInfo(personalInfo: PersonalInfo)

    @Throws(DaoException::class)
    fun updateCurrency(code: Currency)

    @Throws(DaoException::class)
    fun updateSettingsEnabled(settingsEnabled: Boolean)

    @Throws(DaoException::class)
    fun updatePhoneVerified(dirty: Boolean)

    @Throws(DaoException::class)
    fun updatePhone(code: Int, phoneNumber: String)
}
