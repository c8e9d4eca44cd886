/*
 * Maps server warning strings to enum constants, and anything unrecognized becomes NONE.
 */
package com.obdavex.services.profile.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

import com.obdavex.utils.Identifiable

import kotlin.jvm.JvmStatic

enum class VerificationWarningApiModel(@JsonValue val serverName: String) : Identifiable<String> {
    UPLOAD_POA("upload_poa"),
    UPLOAD_SOF("upload_sof"),
    NONE("none");

    /**
     * Unlike serverName, the identifier is the constant name, so UPLOAD_POA has id "UPLOAD_POA"
     * but serializes as "upload_poa".
     */
    override val id: String = name

    companion object {
        @JsonCreator @JvmStatic fun parseServerName(name: String) : VerificationWarningApiModel {
            return values().find { it.serverName.equals(name, ignoreCase = true) } ?: NONE
        }
    }
}
