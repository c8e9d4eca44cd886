/*
 * Service-level name for the data source operations, adding no members.
 */
package com.obdavex.crypto.transfer

interface CryptoTransferService : CryptoTransferDataSource
