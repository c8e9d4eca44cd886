/*
 * Reading firstIndex or secondIndex, or hashing an instance, throws NullPointerException; equals
 * and toString keep Object's behavior.
 */
package com.obdavex.presenters.common.confirmation

/**
 * Placeholder whose members always fail.
 */
class ConfirmationStub {
    val firstIndex: Int
        get() = throw NullPointerException()

    val secondIndex: Int
        get() = throw NullPointerException()

    override fun hashCode(): Int = throw NullPointerException()
}
