/*
 * Gateway type with exactly the ExchangeDataSource calls, adding no members.
 */
package com.obdavex.exchange.data

interface ExchangeGateway : ExchangeDataSource
