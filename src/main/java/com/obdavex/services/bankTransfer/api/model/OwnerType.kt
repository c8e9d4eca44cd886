/*
 * Kinds of destination owner; JsonValue serializes each as its lowercase server name.
 */
package com.obdavex.services.bankTransfer.api.model

import com.fasterxml.jackson.annotation.JsonValue

enum class OwnerType constructor(@field:JsonValue private val serverName: String) {
    LEGAL("legal"),
    PERSON("person")
}
