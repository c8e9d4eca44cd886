/*
 * Supplies the referrer lookup stack: a MapStruct ReferralMapper, a ReferralUnauthorizedApi
 * created from the given Retrofit, and ReferrerInfoRepository exposed as ReferrerInfoGateway,
 * which it implements alongside ReferrerInfoSource.
 */
package com.obdavex.referral.data

import com.obdavex.services.referral.api.ReferralUnauthorizedApi
import com.obdavex.services.referral.api.model.ReferralMapper

import org.mapstruct.factory.Mappers

import retrofit2.Retrofit

class ReferralUnauthorizedModule {

  fun provideReferralMapper(): ReferralMapper {
    return Mappers.getMapper(ReferralMapper::class.java)
  }

  fun provideReferralUnauthorizedApi(retrofit: Retrofit): ReferralUnauthorizedApi {
    return retrofit.create(ReferralUnauthorizedApi::class.java)
  }

  fun provideReferrerInfoRepository(service: ReferrerInfoRepository): ReferrerInfoGateway {
    return service
  }
}
