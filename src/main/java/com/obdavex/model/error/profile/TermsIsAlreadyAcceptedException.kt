package com.obdavex.model.error.profile

import com.obdavex.model.error.ObdavexException

/**
 * Has no no-argument constructor; it always needs an existing ObdavexException.
 */
class TermsIsAlreadyAcceptedException(other: ObdavexException) : ObdavexException(other)
