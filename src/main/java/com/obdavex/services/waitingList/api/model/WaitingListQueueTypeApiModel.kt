/*
 * Queue types keyed by their server names. JSON output writes serverName, and parsing ignores case
 * and falls back to UNKNOWN.
 */
package com.obdavex.services.waitingList.api.model

import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.JsonCreator

import kotlin.jvm.JvmStatic

enum class WaitingListQueueTypeApiModel(@field:JsonValue val serverName: String) {
    VIRTUAL_CARD("VirtualCard"),
    PLASTIC_CARD("PlasticCard"),
    OBDAVEX_ACCOUNT("ObdavexAccount"),
    UNKNOWN("Unknown");


    /**
     * Returning serverName means any text conversion of the enum yields the server name, including
     * Retrofit path segments.
     */
    override fun toString(): String {
        return serverName
    }

    @Suppress("unused")
    companion object {
        /**
         * Accepts null. equals(null, true) is false for every constant, so null gives UNKNOWN.
         */
        @JsonCreator
        @JvmStatic
        fun parseServerName(name: String?): WaitingListQueueTypeApiModel =
                values().find { it.serverName.equals(name, true) } ?: UNKNOWN
    }
}
