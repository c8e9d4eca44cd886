/*
 * Builds profile streams on top of one profile store. The complete-profile stream logs each
 * emission, and stateless mappers narrow it to settings, personal info or residence address.
 * One-shot reads take the first personal-info emission. Currency calls go to the injected currency
 * repository by delegation.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.Address
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.model.profile.SettingsInfo
import com.obdavex.profile.ProfileStore
import com.obdavex.account.factory.VerificationUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class CompositeProfileRepository(
    private val profileService: ProfileStore,
    private val verificationUseCase: dagger.Lazy<VerificationUseCase>,
    private val currencyRepository: CurrencyRepository
) : ProfileUseCase, AddressStream, CurrencyRepository by currencyRepository {

    override fun observeCompleteProfile(): Observable<CompleteProfile> = profileService.observeCompleteProfile()
        .doOnNext(CompleteProfileLogger(this))

    /**
     * Reads the store directly, so settings emissions skip the logging hook.
     */
    override fun observeSettingsInfo(): Observable<SettingsInfo> =
        profileService.observeCompleteProfile().map(CompleteProfileSettingsMapper)

    override fun observePersonalInfo(): Observable<PersonalInfoComplete> = observeCompleteProfile()
        .map(PersonalInfoMapper)

    /**
     * Each read delays the store's result by two seconds.
     */
    override val completeProfile: Single<CompleteProfile>
        get() = profileService.completeProfile.delay(2, TimeUnit.SECONDS)

    /**
     * Errors if the personal-info stream ends before emitting anything.
     */
    override fun getPersonalInfo2(): Single<PersonalInfoComplete> {
        return observePersonalInfo().firstOrError()
    }

    override fun observeAddressOnce(): Single<Address> {
        return getPersonalInfo2().map(ResidenceAddressMapper)
    }

    override fun observeAddress(): Observable<Address> {
        return observePersonalInfo().map(PersonalInfoAddressMapper)
    }

    /**
     * A failed refresh is turned into completion, so callers never see the error.
     */
    override fun syncProfile(): Completable {
        return profileService.refreshProfile()
            .onErrorComplete()
    }
}
