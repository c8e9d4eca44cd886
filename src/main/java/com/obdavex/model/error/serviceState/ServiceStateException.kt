package com.obdavex.model.error.serviceState

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.serviceState.ServiceState

import java.io.Serializable

sealed class ServiceStateException(other: ObdavexException, val state: ServiceState) : ObdavexException(other), Serializable {
    /**
     * Equality and hashCode defer to ObdavexException. The state is never compared, so it plays no
     * part in equals or hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceStateException) return false
        if (!super.equals(other)) return false
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
