package com.obdavex.model.error.update

import com.obdavex.model.error.ObdavexException

import java.io.Serializable

/**
 * Declares Serializable directly. It can be built empty or from another ObdavexException.
 */
class CriticalUpdatesException : ObdavexException, Serializable {
    constructor() : super()
    constructor(other: ObdavexException) : super(other)
}
