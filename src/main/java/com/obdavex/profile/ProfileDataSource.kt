/*
 * Contract for profile reads and edits as RxJava types: completeProfile and referenceCurrencies
 * are one-shot Single reads, each edit is a Completable that signals only success or error, and
 * uploadAvatar yields the resulting AvatarInfo. ProfileModule binds it to ProfileRepository, and
 * ProfileServiceImpl both implements it and forwards each call to an injected instance.
 */
package com.obdavex.profile

import com.obdavex.model.currency.Currency
import com.obdavex.model.profile.Address
import com.obdavex.model.profile.AvatarInfo
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfo
import com.obdavex.model.profile.ReferenceCurrency
import com.obdavex.model.upload.NamedStream
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Locale

interface ProfileDataSource {
    val completeProfile: Single<CompleteProfile>
    val referenceCurrencies: Single<Set<ReferenceCurrency>>

    fun addPhoneNumber(count: Int, phoneNumber: String): Completable
    fun agreeWithTermsAndConditions(): Completable
    fun agreeWithWxtTermsAndConditions(): Completable
    /**
     * authTimeCode may be null, and ProfileServiceImpl passes it on unchanged.
     */
    fun changePassword(currentPassword: String, newPassword: String, authTimeCode: String?): Completable
    fun deleteAvatar(): Completable
    fun setAddress(address: Address): Completable
    /**
     * country is required while state is optional.
     */
    fun setCountry(country: String, state: String?): Completable
    fun setCurrency(code: Currency): Completable
    fun setLocale(locale: Locale): Completable
    fun setMemorableWord(memorableWord: String, hint: String): Completable
    fun setPersonalInfo(personalInfo: PersonalInfo): Completable
    fun uploadAvatar(stream: NamedStream): Single<AvatarInfo>
    fun activateTwoFactor(authTimeCode: String): Completable
    fun deactivateTwoFactor(authTimeCode: String): Completable
    fun confirmPhoneNumber(verificationCode: String): Completable
    fun sendVerificationCode(count: Int, phoneNumber: String): Completable
}
