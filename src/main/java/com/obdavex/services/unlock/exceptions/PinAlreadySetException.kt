/*
 * A data-free exception; callers tell this condition apart only by its type.
 */
package com.obdavex.services.unlock.exceptions

import java.io.Serializable

class PinAlreadySetException : Exception(), Serializable
