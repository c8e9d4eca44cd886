/*
 * Forwards every service call unchanged to the wrapped data source through Kotlin delegation.
 */
package com.obdavex.crypto.transfer

class DelegatingCryptoTransferService(private val cryptoTransferDataSource: CryptoTransferDataSource)
    : CryptoTransferService, CryptoTransferDataSource by cryptoTransferDataSource
