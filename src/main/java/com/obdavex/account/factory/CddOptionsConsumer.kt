/*
 * Bridges the options Single's doOnSuccess hook to CddChecklistService.validateOptions, so any
 * validation exception surfaces as the Single's error.
 */
package com.obdavex.account.factory

import com.obdavex.model.verification.CDDChecklistOptions
import io.reactivex.functions.Consumer

internal class CddOptionsConsumer(
        private val service: CddChecklistService
) :  Consumer<CDDChecklistOptions> {

    override fun accept(options: CDDChecklistOptions) {
        service.validateOptions(options)
    }
}
