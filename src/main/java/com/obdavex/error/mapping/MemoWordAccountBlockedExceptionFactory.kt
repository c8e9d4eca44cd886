package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.model.error.memorableWord.MemoWordAccountBlockedException

/**
 * Adapts a ObdavexException into a MemoWordAccountBlockedException through its constructor
 * reference.
 */
@JvmField internal val memoWordAccountBlockedExceptionFactory : Function1<ObdavexException, MemoWordAccountBlockedException> = ::MemoWordAccountBlockedException
