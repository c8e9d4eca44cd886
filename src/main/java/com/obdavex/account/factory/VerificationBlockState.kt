/*
 * Enumerates BLOCKING, NOT_BLOCKING and NONE as three distinct block states.
 */
package com.obdavex.account.factory

enum class VerificationBlockState {
    BLOCKING,
    NOT_BLOCKING,
    NONE
}
