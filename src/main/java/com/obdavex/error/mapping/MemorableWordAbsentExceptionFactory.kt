package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.memorableWord.MemorableWordAbsentException

/**
 * Adapts a ObdavexException into a MemorableWordAbsentException through its constructor reference.
 */
@JvmField internal val memorableWordAbsentExceptionFactory : Function1<ObdavexException, MemorableWordAbsentException> = ::MemorableWordAbsentException
