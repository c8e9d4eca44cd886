/*
 * Carries the maximum document size, which stays null when the response omits it.
 */
package com.obdavex.services.config.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class DocumentsConfigApiModel {
    @JsonProperty("max_size")
    val maxSize: Double? = null
}
