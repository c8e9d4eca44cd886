package com.obdavex.error.mapping

import com.obdavex.model.error.ObdavexException
import com.obdavex.services.checkout.WrongConfirmationCodeOfExternalCardException

/**
 * Adapts a ObdavexException into a WrongConfirmationCodeOfExternalCardException through its
 * constructor reference.
 */
@JvmField
internal val wrongConfirmationCodeOfExternalCardExceptionFactory: Function1<ObdavexException,WrongConfirmationCodeOfExternalCardException> = ::WrongConfirmationCodeOfExternalCardException
