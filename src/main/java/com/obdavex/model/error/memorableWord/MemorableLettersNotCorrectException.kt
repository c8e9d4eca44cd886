package com.obdavex.model.error.memorableWord

import com.obdavex.model.error.ObdavexException

/**
 * Not a LoginFlowError. It can only be built from an existing ObdavexException.
 */
class MemorableLettersNotCorrectException(other: ObdavexException) : ObdavexException(other)
