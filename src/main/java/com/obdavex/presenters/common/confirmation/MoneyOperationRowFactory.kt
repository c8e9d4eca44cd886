/*
 * Declares builders of confirmation rows for accounts, external cards, wallets, money amounts,
 * fees and rates.
 */
package com.obdavex.presenters.common.confirmation

import com.obdavex.model.accounts.Account
import com.obdavex.model.checkout.ExternalCard
import com.obdavex.model.currency.Money
import com.obdavex.model.ticker.Rate
import com.obdavex.model.transfer.Wallet

interface MoneyOperationRowFactory {

    fun createAccountRow(account: Account): MoneyOperationRow

    fun createExternalCardRow(externalCard: ExternalCard): MoneyOperationRow

    fun createWalletRow(wallet: Wallet): MoneyOperationRow

    fun createMoneyRow(money: Money): MoneyOperationRow

    /**
     * The rate defaults to null, so callers may leave it out.
     */
    fun feeOperationRow(money: Money, rate: Rate? = null): MoneyOperationRow

    fun createRateRow(rate: Rate): MoneyOperationRow

    fun createAccountFeeRow(account: Account): MoneyOperationRow

    /**
     * Both this and createWalletFeeRow return nullable rows, so an implementation may produce no
     * row and callers must handle null.
     */
    fun feeDiscountOperationRow(money: Money, rate: Rate? = null): MoneyOperationRow?

    fun createWalletFeeRow(wallet: Wallet): MoneyOperationRow?
}
