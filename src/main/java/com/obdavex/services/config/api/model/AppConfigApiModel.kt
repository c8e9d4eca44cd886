package com.obdavex.services.config.api.model

import c.g.a.a.w

/**
 * Each section starts as an empty model, not null.
 */
class AppConfigApiModel {
    @w("checkout_config")
    val checkoutConfig = CheckoutConfigApiModel()

    @w("transfer_config")
    val transferConfig = TransferConfigApiModel()

    @w("document_config")
    val documentsConfig = DocumentsConfigApiModel()

    @w("timers_config")
    val timersConfig = TimersConfigApiModel()
}
