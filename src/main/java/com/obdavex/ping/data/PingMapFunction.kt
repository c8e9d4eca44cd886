/*
 * Adapts a Kotlin mapping lambda into an RxJava Function, so a method reference such as
 * pingMapper::map can be passed to map.
 */
package com.obdavex.ping.data

import com.obdavex.model.ping.WhoAmI
import com.obdavex.services.ping.api.model.WhoAmIResponseApiModel
import io.reactivex.functions.Function

internal class PingMapFunction(
    private val mapFunction: (WhoAmIResponseApiModel) -> WhoAmI
) : Function<WhoAmIResponseApiModel, WhoAmI> {

    override fun apply(response: WhoAmIResponseApiModel): WhoAmI {
        return mapFunction(response)
    }
}
