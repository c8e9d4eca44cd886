package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.bankTransfer.IbanValidationException

/**
 * Adapts a ObdavexException into an IbanValidationException through its constructor reference.
 */
@JvmField internal val ibanValidationExceptionFactory : Function1<ObdavexException, IbanValidationException> = ::IbanValidationException
