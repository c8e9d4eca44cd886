/*
 * Builds nickname and referral link streams from the complete-profile stream and changes the
 * nickname after validating it. setNickname validates first, then reads the current nickname once,
 * and NicknameChangeMapper decides whether the referral service must be called.
 */
package com.obdavex.profile.domain

import com.obdavex.referral.data.ReferralLinkService
import com.obdavex.domain.validation.MultiValidator
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.domain.validation.ValidationInput
import com.obdavex.domain.validation.factory.ValidatorFactory
import io.reactivex.Completable
import io.reactivex.Observable

class NicknameRepository(
    internal val referrerService: ReferralLinkService,
    private val profileUseCase: ProfileUseCase,
    validatorFactory: ValidatorFactory
) : NicknameService {

    /**
     * Built once in init and holds only the NICKNAME field rule.
     */
    private val nicknameValidator: MultiValidator

    init {
        val nicknameRule = validatorFactory.nickname()
        val builder = validatorFactory.formBuilder()
        builder.addValidators(ValidatedField.NICKNAME, nicknameRule)
        nicknameValidator = builder.build()
    }

    fun observeNickname(): Observable<String> {
        return profileUseCase.observeCompleteProfile()
            .map(NicknameMapper)
    }

    /**
     * Each nickname emitted is turned into a link by ReferralLinkMapper.
     */
    override fun observeReferralLink(): Observable<String> {
        return observeNickname().map(ReferralLinkMapper)
    }

    override fun setNickname(nickname: String): Completable {
        // andThen subscribes to the nickname stream only after validation completes. firstOrError
        // takes one value and fails if the stream ends empty.
        return nicknameValidator.validateAll(ValidationInput(ValidatedField.NICKNAME, nickname))
            .andThen(observeNickname())
            .firstOrError()
            .flatMapCompletable(NicknameChangeMapper(this, nickname))
    }
}
