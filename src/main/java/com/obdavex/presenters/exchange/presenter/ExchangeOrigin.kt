/*
 * Marks whether an exchange started from a top-up; TOP_UP also triggers add-funds tracking.
 */
package com.obdavex.presenters.exchange.presenter

enum class ExchangeOrigin {
    TOP_UP,
    OTHER
}
