/*
 * Holds a LinkCardRequest from construction and, when given a FabricCheckoutApi, returns that
 * api's linkCard Single for the request, which fits a flatMap over an api source.
 */
package com.obdavex.services.checkout

import com.obdavex.services.checkout.api.FabricCheckoutApi
import com.obdavex.services.checkout.api.model.LinkCardRequest
import com.obdavex.services.checkout.api.model.LinkedCardResponse
import io.reactivex.Single
import io.reactivex.functions.Function

internal class LinkCardMapper(private val request: LinkCardRequest)
    : Function<FabricCheckoutApi, Single<LinkedCardResponse>> {

    override fun apply(api: FabricCheckoutApi): Single<LinkedCardResponse> = api.linkCard(request)
}
