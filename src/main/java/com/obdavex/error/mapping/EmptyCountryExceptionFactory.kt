package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.serviceState.EmptyCountryException

/**
 * Adapts a ObdavexException into an EmptyCountryException through its constructor reference.
 */
@JvmField internal val emptyCountryExceptionFactory : Function1<ObdavexException, EmptyCountryException> = ::EmptyCountryException
