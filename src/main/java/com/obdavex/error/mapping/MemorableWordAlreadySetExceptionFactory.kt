package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.memorableWord.MemorableWordAlreadySetException

/**
 * Adapts a ObdavexException into a MemorableWordAlreadySetException through its constructor
 * reference.
 */
@JvmField internal val memorableWordAlreadySetExceptionFactory : Function1<ObdavexException, MemorableWordAlreadySetException> = ::MemorableWordAlreadySetException
