/*
 * Supplies the waiting-list dependencies: a MapStruct-generated mapper, a Retrofit-built API
 * proxy, and the repository bound as the service.
 */
package com.obdavex.waitinglist.data

import com.obdavex.services.waitingList.api.WaitingListApi
import com.obdavex.services.waitingList.api.model.WaitingListMapper
import org.mapstruct.factory.Mappers
import retrofit2.Retrofit

class WaitingListModule {

	fun provideWaitingListMapper(): WaitingListMapper {
		return Mappers.getMapper(WaitingListMapper::class.java)
	}

	fun provideWaitingListApi(retrofit: Retrofit): WaitingListApi {
		return retrofit.create(WaitingListApi::class.java)
	}

	/**
	 * The repository implements WaitingListService itself, so no delegating wrapper is needed.
	 */
	fun provideService(service: WaitingListRepository): WaitingListService {
		return service
	}
}
