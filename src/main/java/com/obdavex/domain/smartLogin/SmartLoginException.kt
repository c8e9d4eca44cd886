/*
 * Base error type that wraps any cause raised by the credential service.
 */
package com.obdavex.domain.smartLogin

open class SmartLoginException(th: Throwable) : Exception(th)
