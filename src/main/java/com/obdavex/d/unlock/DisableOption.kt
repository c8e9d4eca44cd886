/*
 * Tells UnlockServiceImpl which lock to turn off once the user is verified.
 */
package com.obdavex.d.unlock

enum class DisableOption {
    STOP_LOCK_COUNT_DOWN,
    DISABLE_PIN,
    DISABLE_FINGERPRINT,
    DISABLE_ALL,
    NONE
}
