package com.obdavex.domain.balance

import com.obdavex.model.accounts.Balance
import com.obdavex.model.accounts.isBonusAccount
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.totalBalance.TotalBalance
import com.obdavex.utils.Numbers
import io.reactivex.functions.Function
import java.math.BigDecimal

internal object AccountBalancesSumMapper : Function<Map<String, AccountWithSecondaryBalance>, TotalBalance> {

    override fun apply(balanceMap: Map<String, AccountWithSecondaryBalance>): TotalBalance {
        // Bonus accounts are excluded, and so are accounts whose conversion failed or never ran.
        val balances = balanceMap.values
                .filterNot { it.account.isBonusAccount }
                .mapNotNull { it.secondaryBalance }

        // Adds total amounts, not available amounts; totals of 10 and 2.5 give 12.5.
        val total = balances.fold(BigDecimal.ZERO,
                { acc, balance -> Numbers.sum(acc, balance.totalAmount) })
        // The currency comes from the first included balance, and every included balance is
        // expected to share it; with none included the total is zero in no currency.
        val referenceCurrency = balances.firstOrNull()?.currency ?: Currency.NULL
        return TotalBalance(Money(referenceCurrency, total), BigDecimal.ZERO)
    }
}
