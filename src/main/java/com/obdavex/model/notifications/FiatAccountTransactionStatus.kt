/*
 * Lists the lifecycle states a fiat account transaction can report.
 */
package com.obdavex.model.notifications

enum class FiatAccountTransactionStatus {
  INIT, AUTHORIZED, SUSPECT, SUCCESS, DECLINED, FAILED, UNKNOWN
}
