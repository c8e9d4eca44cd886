/*
 * Gets referrer info by first resolving the referral nickname, then querying the gateway with it;
 * if no nickname resolves, the result completes empty without calling the gateway.
 */
package com.obdavex.domain.referral

import com.obdavex.model.referral.ReferrerInfo
import com.obdavex.referral.data.ReferrerInfoGateway
import io.reactivex.Maybe

class ReferrerInfoRepository(
        private val referrerUseCase: ReferrerUseCase,
        private val referralService: ReferrerInfoGateway
) : ReferrerInfoProvider {

    override val referrerInfo: Maybe<ReferrerInfo>
        get() = referrerUseCase.referralNickname.flatMap { referralService.getReferrerInfoByNickname(it).toMaybe() }

}
