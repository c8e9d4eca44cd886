/*
 * Exposes AccountLimitsJoinParser as a top-level parser that sends the wrapped limit error through
 * the shared ErrorListParser.
 */
package com.obdavex.errors.parsing

import com.obdavex.services.exchange.errors.AccountLimitsException

class AccountLimitsErrorParser(private val joiner: ErrorListParser) : DelegatingErrorParser(AccountLimitsJoinParser(AccountLimitsException::class, joiner))
