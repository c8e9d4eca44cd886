/*
 * Converts a limits API reply into a Limits model through the mapper, shaped as a function for
 * Single.map.
 */
package com.obdavex.crypto.transfer

import com.obdavex.model.limits.Limits
import com.obdavex.services.common.limits.model.LimitsApiModel
import com.obdavex.services.cryptoTransfer.api.model.CryptoTransferMapper

internal class LimitsMapFunction(private val mapper: CryptoTransferMapper)
    : (LimitsApiModel) -> Limits {

    override fun invoke(model: LimitsApiModel): Limits =
            mapper.toLimits(model)
}
