package com.obdavex.model.error.signUp

import com.obdavex.model.error.ObdavexException

/**
 * Can only be built from an existing ObdavexException; there is no empty form.
 */
class EmailInUseException(other: ObdavexException) : ObdavexException(other)
