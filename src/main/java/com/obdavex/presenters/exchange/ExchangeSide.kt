/*
 * The two sides of an exchange, where opposite returns the other side.
 */
package com.obdavex.presenters.exchange

enum class ExchangeSide {
    SOURCE, TARGET;

    fun opposite(): ExchangeSide {
        return when (this) {
            SOURCE -> TARGET
            TARGET -> SOURCE
        }
    }
}
