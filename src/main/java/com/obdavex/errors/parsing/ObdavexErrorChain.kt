package com.obdavex.errors.parsing

import com.obdavex.model.error.ObdavexException

/**
 * Single-parser chain; ObdavexCompositeErrorParser sends each inner error here.
 */
class ObdavexErrorChain : DelegatingErrorParser(
    ObdavexErrorParser(ObdavexException::class)
)
