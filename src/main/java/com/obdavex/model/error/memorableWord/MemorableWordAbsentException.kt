package com.obdavex.model.error.memorableWord

import com.obdavex.model.error.ObdavexException

/**
 * Has no no-argument constructor; it always needs an existing ObdavexException.
 */
class MemorableWordAbsentException(other: ObdavexException) : ObdavexException(other)
