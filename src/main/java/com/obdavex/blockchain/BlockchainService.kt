/*
 * Exposes a data source as a BlockchainSource by delegating all calls to it.
 */
package com.obdavex.blockchain

class BlockchainService(
        private val blockchainDataSource: BlockchainDataSource
) : BlockchainSource, BlockchainDataSource by blockchainDataSource {
}
