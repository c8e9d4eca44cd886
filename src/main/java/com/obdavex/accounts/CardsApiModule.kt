/*
 * Supplies the cards network layer: a Retrofit implementation of the CardsApi interface, plus
 * CardsMapper and CardFormatMapper instances obtained from MapStruct. The class holds no state and
 * caches nothing itself.
 */
package com.obdavex.accounts

import com.obdavex.services.accounts.api.CardsApi
import com.obdavex.services.accounts.api.model.CardFormatMapper
import com.obdavex.services.accounts.api.model.CardsMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

class CardsApiModule {

    fun createCardsApi(
        retrofit: Retrofit
    ): CardsApi {
        // Retrofit builds the CardsApi implementation from the annotated interface, so the given
        // Retrofit's base URL and converters apply to it.
        return retrofit.create(CardsApi::class.java)
    }

    fun provideCardsMapper(): CardsMapper {
        return Mappers.getMapper(CardsMapper::class.java)
    }

    fun provideCardFormatMapper(): CardFormatMapper {
        return Mappers.getMapper(CardFormatMapper::class.java)
    }
}
