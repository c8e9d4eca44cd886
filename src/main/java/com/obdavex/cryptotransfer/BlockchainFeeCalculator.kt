/*
 * Estimates the cost of sending an amount to a wallet by wrapping both in a BlockchainFeeRequest
 * and delegating to the blockchain source.
 */
package com.obdavex.cryptotransfer

import com.obdavex.blockchain.BlockchainSource
import com.obdavex.model.blockchain.BlockchainFeeRequest
import com.obdavex.model.transfer.Wallet
import java.math.BigDecimal

class BlockchainFeeCalculator(
        private val blockchainService: BlockchainSource
) : BlockchainFeeUseCase {

    override fun calculateFee(wallet: Wallet, amount: BigDecimal) =
            blockchainService.estimateFee(BlockchainFeeRequest(wallet, amount))
}
