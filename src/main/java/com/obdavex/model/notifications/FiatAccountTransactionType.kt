/*
 * Lists fiat transaction kinds and marks which ones move funds between card or virtual accounts.
 */
package com.obdavex.model.notifications

enum class FiatAccountTransactionType {
  OBDAVEX_FEE, FEE, LOAD, UNLOAD, EXCHANGE, REFUND, ORDER_CARD,
  PAYMENT, BANK_TRANSFER, FASTER_PAYMENTS_OUT, FASTER_PAYMENTS_IN,
  SWIFT_OUT, SWIFT_IN, SEPA_OUT, SEPA_IN, CARD_ACCOUNT_UNLOAD, CARD_ACCOUNT_LOAD,
  VIRTUAL_ACCOUNT_UNLOAD, VIRTUAL_ACCOUNT_LOAD, UNKNOWN;

  /**
   * True for exactly four values, the load and unload kinds of card and virtual accounts; every
   * other value, UNKNOWN included, gives false.
   */
  fun isCardOrVirtualAccountOperation() =
          this == CARD_ACCOUNT_LOAD || this == CARD_ACCOUNT_UNLOAD ||
                  this == VIRTUAL_ACCOUNT_LOAD || this == VIRTUAL_ACCOUNT_UNLOAD
}
