/*
 * Contract exposing referrer info as a Maybe that may complete without a value.
 */
package com.obdavex.domain.referral

import com.obdavex.model.referral.ReferrerInfo
import io.reactivex.Maybe

interface ReferrerInfoProvider {

    val referrerInfo: Maybe<ReferrerInfo>

}
