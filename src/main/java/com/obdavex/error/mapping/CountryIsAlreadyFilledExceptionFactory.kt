package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.profile.CountryIsAlreadyFilledException

/**
 * Adapts a ObdavexException into a CountryIsAlreadyFilledException through its constructor
 * reference.
 */
@JvmField internal val countryIsAlreadyFilledExceptionFactory : Function1<ObdavexException, CountryIsAlreadyFilledException> = ::CountryIsAlreadyFilledException
