package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.serviceState.CountryBlockedException

/**
 * Adapts a ObdavexException into a CountryBlockedException through its constructor reference.
 */
@JvmField internal val countryBlockedExceptionFactory : Function1<ObdavexException, CountryBlockedException> = ::CountryBlockedException
