/*
 * Exception taking an optional cause and a message that defaults to empty.
 */
package com.obdavex.db.common

class StorageException(throwable: Throwable? = null, detailMessage: String = "")
    : Exception(detailMessage, throwable)
