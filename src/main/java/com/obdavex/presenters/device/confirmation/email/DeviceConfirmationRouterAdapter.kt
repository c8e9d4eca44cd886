package com.obdavex.presenters.device.confirmation.email

import com.obdavex.presenters.common.confirmationWithEmail.ConfirmationWithEmailContract
import com.obdavex.presenters.device.confirmation.DeviceConfirmationContract

/**
 * All email-confirmation routing is delegated to r; this class adds nothing of its own.
 */
class DeviceConfirmationRouterAdapter(
    private val r: ConfirmationWithEmailContract.Router
) : ConfirmationWithEmailContract.Router by r, DeviceConfirmationContract.Router
