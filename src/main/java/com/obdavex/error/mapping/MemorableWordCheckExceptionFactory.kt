package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.serviceState.MemorableWordCheckException

/**
 * Adapts a ObdavexException into a MemorableWordCheckException through its constructor reference.
 */
@JvmField internal val memorableWordCheckExceptionFactory : Function1<ObdavexException, MemorableWordCheckException> = ::MemorableWordCheckException
