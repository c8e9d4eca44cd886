/*
 * Models lock methods as bit flags, so combinations can be tested and built.
 */
package com.obdavex.model.unlock

enum class LockMethod(private val flag: Int) {
    NONE(0),
    PIN(1 shl 0),
    FINGERPRINT(1 shl 1),
    FINGERPRINT_OR_PIN(1 shl 0 or (1 shl 1));

    /**
     * True when every bit of method is set here, e.g. FINGERPRINT_OR_PIN (3) has PIN (1).
     */
    fun has(method: LockMethod): Boolean = (flag and method.flag) == method.flag

    /**
     * Every OR of these flags maps to a constant, so the fallback is not reached.
     */
    fun add(method: LockMethod): LockMethod = fromFlag(flag or method.flag) ?: this

    private fun fromFlag(flag: Int): LockMethod? = LockMethod.values().firstOrNull {
        it.flag == flag
    }
}
