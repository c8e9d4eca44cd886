/*
 * Exception whose cause comes first; the message defaults to an empty string.
 */
package com.obdavex.db.common

class DaoException(cause: Throwable? = null, message: String = "") : Exception(message, cause)
