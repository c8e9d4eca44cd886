package com.obdavex.presenters.device.confirmation.email

import com.obdavex.presenters.common.confirmationWithEmail.ConfirmationWithEmailContract
import com.obdavex.presenters.device.confirmation.DeviceConfirmationContract

/**
 * All email-confirmation routing is delegated to router; this class adds nothing of its own.
 */
class DeviceConfirmationRouterAdapter(
    private val router: ConfirmationWithEmailContract.Router
) : ConfirmationWithEmailContract.Router by router, DeviceConfirmationContract.Router
