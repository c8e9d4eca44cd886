/*
 * The kinds of destination an outgoing bank transfer can have.
 */
package com.obdavex.model.bankTransfer

enum class BankTransferOutDestination {
    LOCAL, INTERNATIONAL, STABLE_COIN
}
