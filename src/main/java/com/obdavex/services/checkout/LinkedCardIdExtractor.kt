/*
 * Stateless singleton RxJava Function that reduces a LinkedCardResponse to its externalCardId
 * string.
 */
package com.obdavex.services.checkout

import com.obdavex.services.checkout.api.model.LinkedCardResponse
import io.reactivex.functions.Function

internal object LinkedCardIdExtractor : Function<LinkedCardResponse, String> {
    override fun apply(response: LinkedCardResponse): String {
        return response.externalCardId
    }
}
