/*
 * Mutable holder for a single error, which ResultRouter fills before it goes back.
 */
package com.obdavex.presenters.exchange.factory

class ErrorHolder {
  var error: Throwable? = null
}
