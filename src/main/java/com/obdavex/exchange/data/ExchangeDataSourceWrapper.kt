/*
 * Exposes any ExchangeDataSource as an ExchangeGateway by delegating every call.
 */
package com.obdavex.exchange.data

class ExchangeDataSourceWrapper(
        private val exchangeDataSource: ExchangeDataSource): ExchangeGateway, ExchangeDataSource by exchangeDataSource
