package com.obdavex.services.waitingList.api.model

import c.g.a.a.H
import c.g.a.a.j_2

import kotlin.jvm.JvmStatic

enum class WaitingListQueueTypeApiModel(@field:H val serverName: String) {
    VIRTUAL_CARD("VirtualCard"),
    PLASTIC_CARD("PlasticCard"),
    OBDAVEX_ACCOUNT("ObdavexAccount"),
    UNKNOWN("Unknown");


    /**
     * Retrofit writes this into the queues/{queueType} path, so it must stay serverName.
     */
    override fun toString(): String {
        return serverName
    }

    @Suppress("unused")
    companion object {
        /**
         * Null input yields UNKNOWN.
         */
        @j_2
        @JvmStatic
        fun parseServerName(name: String?): WaitingListQueueTypeApiModel =
                values().find { it.serverName.equals(name, true) } ?: UNKNOWN
    }
}
