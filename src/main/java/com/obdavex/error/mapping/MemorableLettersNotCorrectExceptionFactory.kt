package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.memorableWord.MemorableLettersNotCorrectException

/**
 * Adapts a ObdavexException into a MemorableLettersNotCorrectException through its constructor
 * reference.
 */
@JvmField internal val memorableLettersNotCorrectExceptionFactory : Function1<ObdavexException, MemorableLettersNotCorrectException> = ::MemorableLettersNotCorrectException
