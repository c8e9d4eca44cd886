package com.obdavex.domain.accounts.bonus

import com.obdavex.model.accounts.BonusAccount

/**
 * Allow state comes only from the withdrawBonus action of the bonus account.
 */
internal object WithdrawAllowedPredicate {

    fun isWithdrawAllowed(bonusAccount: BonusAccount): Boolean {
        return bonusAccount.actions.withdrawal.isAllowed
    }
}
