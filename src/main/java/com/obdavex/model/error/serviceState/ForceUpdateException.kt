package com.obdavex.model.error.serviceState

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.serviceState.ServiceState

/**
 * The server's force-update error. It names the client ids it applies to in
 * "supported_client_ids" (comma-separated); with none named it applies to every client.
 */
class ForceUpdateException(other: ObdavexException, private val requiredForAllClients: Boolean) :
    ServiceStateException(other, ServiceState.FORCE_UPDATE) {

    fun isRequiredFor(clientId: String): Boolean =
        requiredForAllClients ||
            getParameter("supported_client_ids")?.split(",")?.map { it.trim() }?.contains(clientId) == true
}
