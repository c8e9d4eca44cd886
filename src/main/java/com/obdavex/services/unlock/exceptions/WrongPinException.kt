/*
 * Exception with no message whose only payload is the integer attemptsLeft.
 */
package com.obdavex.services.unlock.exceptions

import java.io.Serializable

class WrongPinException(val attemptsLeft: Int) : Exception(), Serializable
