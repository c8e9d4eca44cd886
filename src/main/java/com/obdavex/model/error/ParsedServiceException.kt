/*
 * An IOException base for parsed service errors. It carries an HTTP status code (default 0) and an
 * HTTP message, both set after construction through setters. Both appear in toString ahead of the
 * standard exception text.
 */
package com.obdavex.model.error

import java.io.IOException
import java.io.Serializable

open class ParsedServiceException(message: String) : IOException(message), Serializable {

    private var httpStatusCode: Int = 0
    private var httpMessage: String? = null

    fun setHttpStatusCode(httpStatusCode: Int) {
        this.httpStatusCode = httpStatusCode
    }

    override fun toString(): String {
        return "ParsedServiceException{" +
                "httpStatusCode=" + httpStatusCode +
                ", httpMessage=" + httpMessage +
                "} " + super.toString()
    }

    fun setHttpMessage(httpMessage: String?) {
        this.httpMessage = httpMessage
    }
}
