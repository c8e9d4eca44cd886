/*
 * Root of the configuration response, grouping checkout, transfer, document and timer sections;
 * each starts as a default instance, so an absent key keeps a non-null default.
 */
package com.obdavex.services.config.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class AppConfigApiModel {
    @JsonProperty("checkout_config")
    val checkoutConfig = CheckoutConfigApiModel()

    @JsonProperty("transfer_config")
    val transferConfig = TransferConfigApiModel()

    @JsonProperty("document_config")
    val documentsConfig = DocumentsConfigApiModel()

    @JsonProperty("timers_config")
    val timersConfig = TimersConfigApiModel()
}
