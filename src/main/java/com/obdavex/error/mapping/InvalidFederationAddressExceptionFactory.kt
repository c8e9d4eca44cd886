package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.cryptoTransfer.InvalidFederationAddressException

/**
 * Adapts a ObdavexException into an InvalidFederationAddressException through its constructor
 * reference.
 */
@JvmField internal val invalidFederationAddressExceptionFactory : Function1<ObdavexException, InvalidFederationAddressException> = ::InvalidFederationAddressException
