/*
 * A runtime exception that carries an HTTP status code (default 0) and an optional message.
 */
package com.obdavex.model.error

@Suppress(names = ["unused"])
class HttpException(private val httpStatusCode: Int = 0,
                    httpMessage: String? = null) : RuntimeException(httpMessage)
