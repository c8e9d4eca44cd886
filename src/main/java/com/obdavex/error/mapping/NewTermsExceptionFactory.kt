package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.serviceState.NewTermsException

/**
 * Adapts a ObdavexException into a NewTermsException through its constructor reference.
 */
@JvmField internal val newTermsExceptionFactory : Function1<ObdavexException, NewTermsException> = ::NewTermsException
