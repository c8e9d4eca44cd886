/*
 * Local profile store that sends each ProfileDataSource operation to the injected
 * profileDataSource and, for some operations, runs a follow-up action built with this service, but
 * only after the remote call succeeds. Several follow-ups are DAO edits through updateProfileFor,
 * which edits the DAO, sets a refresh timeout on the profile freshener and publishes
 * ProfileStoreStub on the event bus. Two fresheners from the ProfileFreshenerProvider pair remote
 * reads with DAO-backed streams, one for the complete profile and one for reference currencies.
 * invalidate and reset cancel only the profile freshener.
 */
package com.obdavex.profile

import app.util.getLogTag
import com.obdavex.analytics.UserAttributeSink
import com.obdavex.analytics.UserDataMapper
import com.obdavex.di.cache.EventBus
import com.obdavex.core.components.preferences.UserCountryPreferences
import com.obdavex.db.common.DaoException
import com.obdavex.model.currency.Currency
import com.obdavex.model.profile.Address
import com.obdavex.model.profile.AvatarInfo
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfo
import com.obdavex.model.profile.ReferenceCurrency
import com.obdavex.model.upload.NamedStream
import com.obdavex.storage.profile.ProfileDao
import com.obdavex.storage.referenceCurrencies.ReferenceCurrenciesDao
import com.obdavex.utils.AppLogger
import com.obdavex.utils.ErrorLogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.filterPresent
import java.util.Locale

internal class ProfileServiceImpl(freshenerFactory: ProfileFreshenerProvider,
                                  internal val profileDao: ProfileDao,
                                  internal val referenceCurrenciesDao: ReferenceCurrenciesDao,
                                  internal val countryPreferences: UserCountryPreferences,
                                  internal val analytics: UserAttributeSink,
                                  internal val analyticsModelHelper: UserDataMapper,
                                  private val profileDataSource: ProfileDataSource,
                                  private val bus: EventBus,
                                  private val io: Scheduler) : ProfileStore, ProfileDataSource {

    /**
     * Built during construction from the remote source, a saver holding this service and the DAO's
     * isShared flag; observeReferenceCurrencies feeds it the DAO stream.
     */
    private val referenceCurrenciesFreshener = freshenerFactory.createReferenceCurrenciesFreshener(ReferenceCurrencySetReference(profileDataSource), ReferenceCurrencySaver(this), referenceCurrenciesDao.isShared)

    /**
     * Same wiring for the profile: CompleteProfileFunction reads remotely and
     * SaveCompleteProfileAction holds this service; updateProfileFor, refreshProfile and
     * invalidate all act on this freshener.
     */
    private val profileFreshener = freshenerFactory.createProfileFreshener(CompleteProfileFunction(profileDataSource), SaveCompleteProfileAction(this), profileDao.isShared)

    override fun observeCompleteProfile(): Observable<CompleteProfile> {
        // Does not force a refresh; the DAO profile stream, subscribed on io, is handed to the
        // freshener as its data stream.
        return profileFreshener.refreshData(forceRefresh = false, dataStream = loadProfile()).filterPresent()
    }

    override fun activateTwoFactor(authTimeCode: String): Completable {
        // After remote success, calls updateSettingsEnabled(true) on the DAO through
        // updateProfileFor; a remote error skips the whole local update.
        return profileDataSource.activateTwoFactor(authTimeCode)
                .doOnComplete { updateProfileFor { it.updateSettingsEnabled(true) } }
    }

    override fun addPhoneNumber(count: Int, phoneNumber: String): Completable {
        // IntStringUpdateAction gets this service plus the same count and phone number, and runs
        // only if the remote call completes.
        return profileDataSource.addPhoneNumber(count, phoneNumber)
                .doOnComplete(IntStringUpdateAction(this, count,  phoneNumber))

    }

    override fun agreeWithTermsAndConditions(): Completable {
        // A pure pass-through: this method, changePassword, setLocale, setMemorableWord and
        // sendVerificationCode change no local state here.
        return profileDataSource.agreeWithTermsAndConditions()
    }

    override fun agreeWithWxtTermsAndConditions(): Completable {
        return profileDataSource.agreeWithWxtTermsAndConditions()
    }

    override fun changePassword(currentPassword: String, newPassword: String, authTimeCode: String?): Completable {
        return profileDataSource.changePassword(currentPassword, newPassword, authTimeCode)
    }

    override fun confirmPhoneNumber(verificationCode: String): Completable {
        // Confirming a phone number and deactivating two-factor each run a different follow-up
        // action, in both cases only after remote completion.
        return profileDataSource.confirmPhoneNumber(verificationCode)
                .doOnComplete(MarkProfileDirtyAction(this))
    }

    override fun deactivateTwoFactor(authTimeCode: String): Completable {
        return profileDataSource.deactivateTwoFactor(authTimeCode)
                .doOnComplete(ClearProfileDirtyAction(this))
    }

    override fun deleteAvatar(): Completable {
        // ClearAvatarInfoAction runs only once the remote delete completes.
        return profileDataSource.deleteAvatar()
                .doOnComplete(ClearAvatarInfoAction(this))
    }

    /**
     * Reads straight from the remote source, bypassing profileFreshener and the DAO;
     * observeCompleteProfile is the DAO-backed path.
     */
    override val completeProfile: Single<CompleteProfile>
        get() = profileDataSource.completeProfile

    override fun setCountry(country: String, state: String?): Completable {
        // StringsUpdateAction receives country and state unchanged, so a null state reaches it as
        // null.
        return profileDataSource.setCountry(country, state)
                .doOnComplete(StringsUpdateAction(this, country, state))
    }

    override fun setAddress(address: Address): Completable {
        return profileDataSource.setAddress(address).doOnComplete(AddressUpdateAction(this, address))
    }

    override fun invalidate() {
        AppLogger.debug(getLogTag(), "cancel profile sync")
        // Only profileFreshener is cancelled; referenceCurrenciesFreshener is left running.
        profileFreshener.cancel()
    }

    /**
     * A remote read, not DAO-backed, unlike observeReferenceCurrencies.
     */
    override val referenceCurrencies: Single<Set<ReferenceCurrency>> get() = profileDataSource.referenceCurrencies

    override fun observeReferenceCurrencies(): Observable<Set<ReferenceCurrency>> {
        // subscribeOn(io) keeps the getAll query off the subscribing thread before the stream goes
        // to the freshener.
        val data = referenceCurrenciesDao.getAll().subscribeOn(io)
        return referenceCurrenciesFreshener.refreshData(forceRefresh = false, dataStream = data)
    }

    override fun reset() {
        // A reset means the same as invalidate here: the profile freshener is cancelled.
        invalidate()
    }

    override fun refreshProfile(): Completable {
        AppLogger.debug(getLogTag(), "syncing profile")
        // Forces a refresh with no DAO stream; ProfileRefreshLogAction runs only when that refresh
        // completes.
        return profileFreshener.refreshData(forceRefresh = true)
                .doOnComplete(ProfileRefreshLogAction(this))
    }

    override fun sendVerificationCode(count: Int, phoneNumber: String): Completable {
        return profileDataSource.sendVerificationCode(count, phoneNumber)
    }

    override fun setCurrency(code: Currency): Completable {
        // Currency and personal info updates follow the same remote-then-local pattern, each
        // action holding the value that was sent.
        return profileDataSource.setCurrency(code).doOnComplete(CurrencyUpdateAction(this, code))
    }

    override fun setLocale(locale: Locale): Completable {
        return profileDataSource.setLocale(locale)
    }

    override fun setMemorableWord(memorableWord: String, hint: String): Completable {
        return profileDataSource.setMemorableWord(memorableWord, hint)
    }

    override fun setPersonalInfo(personalInfo: PersonalInfo): Completable {
        return profileDataSource.setPersonalInfo(personalInfo).doOnComplete(PersonalInfoUpdateAction(this, personalInfo))
    }

    override fun uploadAvatar(stream: NamedStream): Single<AvatarInfo> {
        // Uses doOnSuccess rather than doOnComplete, so AvatarInfoConsumer receives the AvatarInfo
        // the remote upload returned.
        return this.profileDataSource.uploadAvatar(stream).doOnSuccess(AvatarInfoConsumer<AvatarInfo>(this))
    }

    /**
     * Applies an edit to profileDao and then sets the refresh timeout. A DaoException is logged
     * and skips the timeout, but the ProfileStoreStub event is posted either way.
     */
    internal fun updateProfileFor(function: (ProfileDao) -> Unit) {
        // Only DaoException is caught: any other exception from the edit propagates and skips the
        // bus publish, and a throwing edit never reaches awaitProfileSync.
        try {
            function(profileDao)
            awaitProfileSync()
        } catch(e: DaoException) {
            ErrorLogger.logException(e)
        }
        bus.publish(ProfileStore.ProfileStoreStub())
    }

    /**
     * Subscribed on io so reads from profileDao run off the subscribing thread.
     */
    private fun loadProfile() = profileDao.getProfile().subscribeOn(io)

    private fun awaitProfileSync() {
        // 10 * 1000 gives 10000, set as the profile freshener's refresh timeout after each
        // successful DAO edit.
        val delay = 10 * 1000L
        profileFreshener.setRefreshTimeout(delay)
    }

}
