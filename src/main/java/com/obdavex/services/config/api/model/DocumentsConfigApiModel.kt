package com.obdavex.services.config.api.model

import c.g.a.a.w

/**
 * maxSize is a nullable Double and defaults to null when omitted.
 */
class DocumentsConfigApiModel {
    @w("max_size")
    val maxSize: Double? = null
}
