/*
 * Supplies referral dependencies: a MapStruct-generated ReferrerMapper, a ReferrerApi built from
 * the given Retrofit, and bindings exposing ReferralLinkRepository and ReferralLinkServiceImpl as
 * their interfaces. That Retrofit instance sets the base URL and client ReferrerApi uses.
 */
package com.obdavex.referral.data

import com.obdavex.services.referral.api.ReferrerApi
import com.obdavex.services.referral.api.model.ReferrerMapper

import org.mapstruct.factory.Mappers

import retrofit2.Retrofit

class ReferralModule {

  fun provideReferrerMapper(): ReferrerMapper {
    return Mappers.getMapper(ReferrerMapper::class.java)
  }

  fun provideReferrerApi(retrofit: Retrofit): ReferrerApi {
    return retrofit.create(ReferrerApi::class.java)
  }

  fun provideReferralLinkSource(dataSource: ReferralLinkRepository): ReferralLinkSource {
    return dataSource
  }

  fun provideReferralLinkService(service: ReferralLinkServiceImpl): ReferralLinkService {
    return service
  }
}
