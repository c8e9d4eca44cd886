package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.profile.TermsIsAlreadyAcceptedException

/**
 * Adapts a ObdavexException into a TermsIsAlreadyAcceptedException through its constructor
 * reference.
 */
@JvmField internal val termsIsAlreadyAcceptedExceptionFactory : Function1<ObdavexException, TermsIsAlreadyAcceptedException> = ::TermsIsAlreadyAcceptedException
