/*
 * Fetches actions from the Retrofit ActionsApi and maps each response into its model type with the
 * MapStruct mapper, subscribing on the injected scheduler.
 */
package com.obdavex.actions

import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.actions.UiActions
import com.obdavex.services.actions.api.ActionsApi
import com.obdavex.services.actions.api.model.GlobalActionsMapper
import io.reactivex.Scheduler
import io.reactivex.Single

internal class ApiActionsSource(
        private val api: ActionsApi,
        private val mapper: GlobalActionsMapper,
        private val scheduler: Scheduler
) : ActionsSource {

    /**
     * Nothing runs until something subscribes; the request is then subscribed on the injected
     * scheduler.
     */
    override fun getUiActions(): Single<UiActions> =
            api.uiActions()
                    .map(mapper::mapUiActions)
                    .subscribeOn(scheduler)

    override fun getActions(): Single<GlobalActions> =
            api.getActions()
                    .map(mapper::mapGlobalActions)
                    .subscribeOn(scheduler)
}
