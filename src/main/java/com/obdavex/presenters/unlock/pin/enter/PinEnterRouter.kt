/*
 * Navigation for PIN entry; logout runs on the logout click and is also handed to the wrong-PIN
 * handler.
 */
package com.obdavex.presenters.unlock.pin.enter

interface PinEnterRouter {

	fun logout()
}
