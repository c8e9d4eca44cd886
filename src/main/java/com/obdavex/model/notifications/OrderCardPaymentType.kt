/*
 * Payment types of a card-order notification; UNKNOWN is the default.
 */
package com.obdavex.model.notifications

enum class OrderCardPaymentType {
    OBDAVEX,
    CHECKOUT,
    UNKNOWN
}
