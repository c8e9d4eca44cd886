/*
 * Implements ProfileDataSource over the remote profile, user, phone-number and two-factor APIs, a
 * referral-link source and a stream uploader. Nearly every method forwards its arguments to a
 * single API call and returns that Single or Completable with subscribeOn(scheduler). The complete
 * profile combines two requests with zip. Avatar uploads first ask the uploader for an earlier
 * result.
 */
package com.obdavex.profile

import com.obdavex.core.components.network.upload.StreamUploader
import com.obdavex.referral.data.ReferralLinkSource
import com.obdavex.model.currency.Currency
import com.obdavex.model.profile.Address
import com.obdavex.model.profile.AvatarInfo
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfo
import com.obdavex.model.profile.ReferenceCurrency
import com.obdavex.model.upload.NamedStream
import com.obdavex.services.profile.api.PhoneNumberApi
import com.obdavex.services.profile.api.ProfileApi
import com.obdavex.services.profile.api.TwoFactorAuthApi
import com.obdavex.services.profile.api.UserApi
import com.obdavex.services.profile.api.model.ProfileMapper
import com.obdavex.services.profile.api.model.SetMemorableWordApiModel
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.Locale

/**
 * api and profileMapper are internal rather than private, so other code in the module can reach
 * them through an instance.
 */
internal class ProfileRepository(
    internal val api: ProfileApi,
    private val userApi: UserApi,
    private val phoneNumberApi: PhoneNumberApi,
    private val twoFactorApi: TwoFactorAuthApi,
    private val referrerDataSource: ReferralLinkSource,
    internal val profileMapper: ProfileMapper,
    private val scheduler: Scheduler,
    private val fileUploader: StreamUploader

) : ProfileDataSource {

    /**
     * This is a getter, not a stored value: every read calls getCompleteProfile and
     * getReferralLink again and builds a new zipped Single.
     */
    override val completeProfile: Single<CompleteProfile> get() {

        val completeProfileSingle = api.getCompleteProfile()

        // A failing referral lookup is replaced by EmptyStringOnError's value, so the zip can
        // still emit; an error from the profile fetch still fails the whole Single.
        val referralLinkSingle = referrerDataSource.getReferralLink()
            .onErrorReturn(EmptyStringOnError)

        // Function2Adapter supplies the BiFunction that zip needs, wrapping
        // CompleteProfileMapFunction, which merges the profile response with the referral link.
        return Single.zip(completeProfileSingle, referralLinkSingle, Function2Adapter(CompleteProfileMapFunction(profileMapper)))
            .subscribeOn(scheduler)
    }

    override fun addPhoneNumber(
        phoneCountryCode: Int,
        phoneNumber: String
    ): Completable {
        return phoneNumberApi.updatePhoneNumber(phoneCountryCode, phoneNumber)
            .subscribeOn(scheduler)
    }

    override fun sendVerificationCode(
        phoneCountryCode: Int,
        phoneNumber: String
    ): Completable {
        return phoneNumberApi.sendVerificationCode(phoneCountryCode, phoneNumber)
            .subscribeOn(scheduler)
    }

    override fun confirmPhoneNumber(verificationCode: String): Completable {
        return phoneNumberApi.confirmPhoneNumber(verificationCode)
            .subscribeOn(scheduler)
    }

    override fun agreeWithTermsAndConditions(): Completable {
        // onErrorResumeNext passes any error to TermsAlreadyAcceptedHandler, which returns the
        // Completable to continue with instead of failing straight away.
        return userApi.agreeWithTermsAndConditions()
            .onErrorResumeNext(TermsAlreadyAcceptedHandler)
            .subscribeOn(scheduler)
    }

    override fun deleteAvatar(): Completable {
        return api.deleteAvatar()
            .subscribeOn(scheduler)
    }

    override fun uploadAvatar(stream: NamedStream): Single<AvatarInfo> {
        // An avatar already uploaded for this stream is reused instead of uploading again
        val res = fileUploader.uploadAs(stream, AvatarInfo::class.java)

        // uploadAs runs when uploadAvatar is called, not on subscription. A non-null result is
        // emitted as is. Otherwise the upload response goes to AvatarUploadFunction, which is
        // given this repository.
        return if (res != null) {
            Single.just(res).subscribeOn(scheduler)
        } else {
            fileUploader.upload(stream)
                .flatMap(AvatarUploadFunction(this))
                .subscribeOn(scheduler)
        }
    }

    override fun setLocale(locale: Locale): Completable {
        // Sends the ISO 639-2 three-letter code, e.g. Locale.ENGLISH gives "eng". It is read
        // eagerly, so a MissingResourceException from Locale surfaces here, not through the
        // Completable.
        return userApi.setLocale(locale.isO3Language)
            .subscribeOn(scheduler)
    }

    override fun setCountry(country: String, citizenship: String?): Completable {
        // A null citizenship is sent as an empty string via orEmpty.
        return userApi.setCountry(country, citizenship.orEmpty())
            .subscribeOn(scheduler)
    }

    override fun changePassword(
        currentPassword: String,
        newPassword: String,
        twoFactorCode: String?
    ): Completable {
        // Without a two-factor code, the API receives an empty string rather than null.
        return userApi.changePassword(currentPassword, newPassword, twoFactorCode.orEmpty())
            .subscribeOn(scheduler)
    }

    override fun setAddress(address: Address): Completable {
        return userApi.setAddress(profileMapper.toApiModel(address))
            .subscribeOn(scheduler)
    }

    override fun setPersonalInfo(personalInfo: PersonalInfo): Completable {
        return api.updatePersonalInformation(profileMapper.mapPersonalInfo(personalInfo))
            .subscribeOn(scheduler)
    }

    override fun activateTwoFactor(authTimeCode: String): Completable {
        return twoFactorApi.activateTwoFactor(authTimeCode)
            .subscribeOn(scheduler)
    }

    override fun deactivateTwoFactor(authTimeCode: String): Completable {
        return twoFactorApi.deactivateTwoFactor(authTimeCode)
            .subscribeOn(scheduler)
    }

    override fun setCurrency(code: Currency): Completable {
        return userApi.setReferenceCurrency(code.code)
            .subscribeOn(scheduler)
    }

    /**
     * Also a getter, so each read builds a new request. ReferenceCurrencyListMapper, given this
     * repository, turns the API list into the Set.
     */
    override val referenceCurrencies: Single<Set<ReferenceCurrency>> get() {
        return userApi.getReferenceCurrencyList()
            .map(ReferenceCurrencyListMapper(this))
            .subscribeOn(scheduler)
    }

    override fun setMemorableWord(memorableWord: String, hint: String): Completable {
        return userApi.setMemorableWord(SetMemorableWordApiModel(memorableWord, hint))
            .subscribeOn(scheduler)
    }

    override fun agreeWithWxtTermsAndConditions(): Completable {
        // Errors are handed to TermsAcceptedFallback, which returns the Completable to resume
        // with.
        return userApi.agreeWithWxtTermsAndConditions()
            .onErrorResumeNext(TermsAcceptedFallback)
            .subscribeOn(scheduler)

    }

}
