/*
 * Carries no message or cause; its type alone identifies it, and it is Serializable.
 */
package com.obdavex.services.unlock.exceptions

import java.io.Serializable

class PinNotSetException : Exception(), Serializable
