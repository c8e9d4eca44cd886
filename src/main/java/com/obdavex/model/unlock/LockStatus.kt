package com.obdavex.model.unlock

/**
 * Pairs a lock flag with its LockMethod. Field-based equals, hashCode and toString make two
 * statuses with the same fields compare equal.
 */
class LockStatus(
        val isLocked: Boolean,
        val lockMethod: LockMethod
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is LockStatus -> this.isLocked == other.isLocked && this.lockMethod == other.lockMethod
        else -> false
    }

    /**
     * Kept consistent with equals: equal fields give equal hashes.
     */
    override fun hashCode(): Int = (if (isLocked) 1 else 0) * 31 + lockMethod.hashCode()

    override fun toString(): String = "LockStatus(isLocked=$isLocked, lockMethod=$lockMethod)"
}
