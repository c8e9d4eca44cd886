/*
 * Maps a service exception to a more specific one, or returns null.
 */
package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException

interface ObdavexErrorParser {

    fun parse(error: ObdavexException): ObdavexException?

    companion object
}
