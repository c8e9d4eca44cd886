/*
 * Single-parser chain, so an HttpException parses to the empty default ErrorInfo.
 */
package com.obdavex.errors.parsing

import com.obdavex.model.error.HttpException

class HttpErrorChain : DelegatingErrorParser(
        HttpErrorParser(HttpException::class)
)
